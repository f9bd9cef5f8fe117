/*
 * Keeps the builder's working message copy-on-write. The constructor starts from a fresh instance
 * of an immutable default. buildPartial freezes that instance in place and returns it, and
 * ensureMutable swaps a frozen instance for a fresh one filled from it through the schema
 * registry. clone hands the frozen instance to a new builder, so each side copies before its next
 * change.
 */
package app.billing;

import java.util.List;

/**
 * Base class for message builders, which work on a mutable copy of a message.
 */
public abstract class AbstractMessageBuilder implements Cloneable {

    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public AbstractMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        // For the message classes shown, event 4 of dynamicMethod returns a new empty instance, so
        // the builder never edits the default itself.
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(
                4);
    }

    /**
     * Truncates the list back to {@code pos} and throws for a null element.
     */
    public static void checkListIndex(int pos, List list) {
        // The index in the message is size minus pos, taken before anything is removed. For size 5
        // and pos 3 it is 2, indices 4 and 3 are removed, and the method always ends by throwing.
        String errorMessage = strings.Concat.wrap(list.size() - pos, "Element at index ", " is null.");
        for (int i = list.size() - 1; i >= pos; i--) {
            list.remove(i);
        }
        throw new NullPointerException(errorMessage);
    }

    public final void ensureMutable() {
        if (!instance.isMutable()) {
            makeNewInstanceMutable();
        }
    }

    private void makeNewInstanceMutable() {
        LiteMessage newInstance = (LiteMessage) defaultInstance
                .dynamicMethod(4);
        LiteMessage oldInstance = instance;
        SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
        instance = newInstance;
    }

    public final LiteMessage buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }

        instance.getClass();
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();

        return instance;
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        if (!LiteMessage.isInitialized(result, true)) {
            throw new UninitializedMessageError();
        }
        return result;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder builder =
                (AbstractMessageBuilder)
                        defaultInstance.dynamicMethod(
                                5);
        builder.instance = buildPartial();
        return builder;
    }

}
