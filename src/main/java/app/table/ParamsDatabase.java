package app.table;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A parameter and its value.
 *
 * @property param The parameter name.
 * @property value The parameter value.
 */
public final class ParamsDatabase {

    /**
     * The constructor rejects null for both fields, so equals and hashCode never see a null param
     * or value.
     */
    @SerializedName("p")
    private String param;

    @SerializedName("v")
    private String value;

    /**
     * Both arguments are checked before any field is set, so a failed check leaves no half-built
     * object.
     */
    public ParamsDatabase(String param, String value) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(value, "value");
        this.param = param;
        this.value = value;
    }

    /**
     * Gets the parameter name.
     *
     * @return The parameter name.
     */
    public final String getParam() {
        return param;
    }

    /**
     * Gets the parameter value.
     *
     * @return The parameter value.
     */
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParamsDatabase)) return false;

        ParamsDatabase other = (ParamsDatabase) o;

        // Equality compares exactly the two fields that hashCode mixes, so equal objects always
        // hash equally.
        if (!Intrinsics.areEqual(this.param, other.param)) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The value hash is added after multiplying the param hash by 31, so swapping param and
        // value usually changes the result.
        int result = this.param.hashCode();
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ParamsDatabase(param=" + param + ", value=" + value + ")";
    }
}
