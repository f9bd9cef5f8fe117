/*
 * Adds nothing to MessageBuilder and only builds from a given MessageBase.
 */
package ads.core;

public final class ConfigWrapper extends MessageBuilder {

    public ConfigWrapper(MessageBase base) {

        super(base);

    }

}
