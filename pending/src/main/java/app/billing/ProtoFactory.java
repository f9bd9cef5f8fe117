/*
 * MessageInfoFactory whose behavior is chosen by kind. Only kind 0, as in INSTANCE, resolves
 * layouts and recognises LiteMessage subclasses. Any other kind reports false from isMessageType
 * and throws from messageInfoFor. It also holds static helpers for merging map fields and freezing
 * unknown fields.
 */
package app.billing;

import java.util.AbstractMap;

public final class ProtoFactory implements MessageInfoFactory {
    public static final ProtoFactory INSTANCE = new ProtoFactory(0);
    public final int kind;

    public ProtoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final MessageLayout messageInfoFor(Class cls) {
        switch (this.kind) {
            case 0:
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    try {
                        // Event 3 of dynamicMethod returns the MessageLayout in the message
                        // classes shown. Any failure is wrapped with the class name.
                        return (MessageLayout) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                    }
                } else {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isMessageType(Class cls) {
        switch (this.kind) {
            case 0:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    /**
     * An empty source returns the target as it is. Otherwise an immutable target is copied first,
     * so the original map stays unchanged and the caller must use the returned map.
     */
    public static final ProtoMapField mergeMaps(Object obj, Object obj2) {
        ProtoMapField target = (ProtoMapField) obj;
        AbstractMap source = (ProtoMapField) obj2;
        if (!source.isEmpty()) {
            if (!target.mutable) {
                target = target.mutableCopy();
            }
            target.requireMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    /**
     * Marks the message's unknown fields as no longer mutable; fields already frozen are left as
     * they are.
     */
    public static void clearMessageFlag(Object msg) {
        UnknownFields unknownFields = ((LiteMessage) msg).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
    }
}
