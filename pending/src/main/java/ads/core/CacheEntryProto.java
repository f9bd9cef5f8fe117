/*
 * Defines a message type with a single shared default instance, created and registered with
 * MessageBase when the class loads. Its dispatch method answers each operation ordinal with a
 * fixed value: a new instance, a factory, the default instance, or a lazily built parser shared by
 * all callers.
 */
package ads.core;

import ads.core.DispatchType;

public final class CacheEntryProto extends MessageBase {
    private static final CacheEntryProto DEFAULT_INSTANCE;
    public static final int STATE_FAILED = 3;
    public static final int STATE_LOADED = 2;
    public static final int STATE_NEW = 1;
    private int bitField0;
    private Metadata metadata;
    private PageList pageList;
    private static volatile Parser PARSER;
    private int timeoutMillis = 1000;

    /**
     * The operation is chosen by the ordinal that DispatchType.ordinalOf maps the method code to;
     * any ordinal outside 0 to 6 throws UnsupportedOperationException.
     */
    @Override
    public final Object dispatch(int method, MessageBase messageBase) {
        switch (DispatchType.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueKind.verifier, "", ""});
            case 3:
                return new CacheEntryProto();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, and
                // read again under the class lock before one ReflectionParser is created, so
                // concurrent first calls share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntryProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CacheEntryProto cacheEntryProto = new CacheEntryProto();
        DEFAULT_INSTANCE = cacheEntryProto;
        MessageBase.registerDefaultInstance(CacheEntryProto.class, cacheEntryProto);
    }
}
