/*
 * AbstractMessageBuilder for PurchaseMessage, returned by its dynamicMethod for event 5.
 */
package app.billing;

/**
 * Builder for {@link PurchaseMessage}.
 */
public final class PurchaseMessageBuilder extends AbstractMessageBuilder {
    public PurchaseMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
