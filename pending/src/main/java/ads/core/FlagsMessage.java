/*
 * Message type with an enabled flag and an int value, each tracked by a presence bit in bitField0.
 * A single default instance, made and registered in the static block, backs the builder, the
 * schema info and the default-instance case of dynamicMethod. dynamicMethod maps its integer
 * through MethodKinds.ordinalOf and returns the object for that case, throwing
 * UnsupportedOperationException on any other ordinal. The static setters write fields directly on
 * the instance they are given.
 */
package ads.core;

import enums.MethodKinds;

public final class FlagsMessage extends MessageBase {
    private static final FlagsMessage DEFAULT_INSTANCE;

    public static final int SET_ENABLED = 1;
    public static final int SET_VALUE = 2;
    private static volatile MessageParser parser;

    private int bitField0;
    private boolean enabled;
    private int value;

    public FlagsMessage() {
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase messageBase) {
        switch (MethodKinds.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objs = new Object[]{"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets the unlocked read see a fully
                // published parser, and the second read inside the lock stops two threads each
                // creating one.
                MessageParser parser1 = parser;
                if (parser1 == null) {
                    synchronized (FlagsMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new ReflectionParser();
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FlagsMessage instance = new FlagsMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(FlagsMessage flags, boolean enabled) {
        // Bit 1 marks enabled as set and setValue uses bit 2, so both can be present together;
        // after both calls bitField0 is 3.
        flags.bitField0 = flags.bitField0 | 1;
        flags.enabled = enabled;
    }

    public static void setValue(FlagsMessage flags, int value) {
        flags.bitField0 = flags.bitField0 | 2;
        flags.value = value;
    }

    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
