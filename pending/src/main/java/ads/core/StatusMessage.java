/*
 * Message type built on MessageBase whose dynamicMethod returns its schema info, a new instance, a
 * factory, the shared default instance or a lazily created parser, chosen by the MethodKind
 * ordinal. The default instance is created and registered with MessageBase during class
 * initialization.
 */
package ads.core;

import ads.dispatch.MethodKind;

public final class StatusMessage extends MessageBase {

    private int status;

    private int flags;

    private int version;

    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;

    private static volatile MessageParser PARSER;

    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    static {
        MessageBase.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodsToInvoke, MessageBase messageBase2) {
        switch (MethodKind.ordinalOf(methodsToInvoke)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                String s = "";
                Object[] objects = new Object[]{s, s, s};
                return new RawMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new StatusMessage();
            }
            case 4: {
                return new MessageFactory(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER and the recheck inside the lock
                // ensure only one ReflectionParser is published.
                MessageParser parser = PARSER;
                if( parser == null){
                    synchronized (StatusMessage.class){
                        parser = PARSER;
                        if(parser == null){
                            parser = new ReflectionParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Ordinals outside 0 to 6 reach here.
        throw new UnsupportedOperationException();
    }


}
