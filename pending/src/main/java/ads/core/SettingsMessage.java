/*
 * Holds a message with two text fields and an int of flags on top of MessageBase. The static block
 * registers one shared default instance. dispatchMethod answers each request type by returning
 * that instance, a new instance, a builder, schema info or a parser created on first use.
 */
package ads.core;

public final class SettingsMessage extends MessageBase {
    // Accessed reflectively through the message schema.
    private String firstText_ = "";
    private int flags_;
    private String secondText_ = "";

    static {
        SettingsMessage settingsMessage_ = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage_;
        MessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage_);
    }

    @Override
    public final Object dispatchMethod(int method, MessageBase message) {
        switch (DispatchType.lookup.fromId(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The parser is made with double-checked locking, and PARSER is volatile, so only
                // the first callers take the class lock and later ones read it without locking.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any id that lookup maps outside 0 to 6 throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final SettingsMessage DEFAULT_INSTANCE ;

    private static volatile Parser PARSER;
}
