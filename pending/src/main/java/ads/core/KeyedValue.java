/*
 * Wraps a value together with a listener set and two state flags.
 */
package ads.core;

public final class KeyedValue {

    public final Object value;

    public FlagsBuilder listenerSet;
    public boolean active;
    public boolean consumed;

    public KeyedValue(Object value) {

        this.value = value;

        this.listenerSet = new FlagsBuilder();

    }

    /**
     * Equality and hashing use only the value, so the flags and the listener set are ignored. The
     * value must be non-null, or both methods throw NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || KeyedValue.class != obj.getClass()) {
            return false;
        }

        KeyedValue other = (KeyedValue) obj;

        return this.value.equals(other.value);

    }

    @Override
    public final int hashCode() {

        return this.value.hashCode();

    }

}
