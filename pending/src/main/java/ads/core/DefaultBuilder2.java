/*
 * Concrete AbstractBuilder that passes its MessageBase straight to the superclass.
 */
package ads.core;

public final class DefaultBuilder2 extends AbstractBuilder {

    public DefaultBuilder2(MessageBase messageBase) {
        super(messageBase);
    }
}
