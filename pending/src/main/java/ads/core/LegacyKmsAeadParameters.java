/*
 * Immutable AEAD parameters that name a KMS key URI and an output-prefix variant, with value
 * equality on both fields.
 */
package ads.core;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadSettings {

    public final String keyUri;

    public final KmsVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {

        this.keyUri = keyUri;
        this.variant = variant;

    }

    /**
     * Any variant other than NO_PREFIX counts as having a variant.
     */
    @Override
    public final boolean hasVariant() {

        KmsVariant noPrefix = KmsVariant.NO_PREFIX;

        return this.variant != noPrefix;

    }

    /**
     * Compares the key URI and variant of both objects. The other object's fields must be
     * non-null, or this throws NullPointerException.
     */
    @Override
    public final boolean equals(Object o) {

        if (!(o instanceof LegacyKmsAeadParameters)) {
            return false;
        }

        LegacyKmsAeadParameters other = (LegacyKmsAeadParameters) o;

        return other.keyUri.equals(this.keyUri) && other.variant.equals(this.variant);

    }

    /**
     * The class object is hashed in too, so the same field values in another parameters type still
     * hash differently.
     */
    @Override
    public final int hashCode() {

        String keyUri = this.keyUri;
        KmsVariant variant = this.variant;

        return Objects.hash(LegacyKmsAeadParameters.class, keyUri, variant);

    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("LegacyKmsAead Parameters (keyUri: ");

        builder.append(this.keyUri);
        builder.append(", variant: ");

        KmsVariant variant = this.variant;

        builder.append(variant.name);
        builder.append(")");

        return builder.toString();

    }

}
