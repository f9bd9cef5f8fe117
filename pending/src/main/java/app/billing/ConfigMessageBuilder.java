/*
 * Concrete AbstractMessageBuilder that only passes its default instance upward.
 */
package app.billing;

public final class ConfigMessageBuilder extends AbstractMessageBuilder {
    public ConfigMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
