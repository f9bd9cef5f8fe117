/*
 * Message with two boolean fields and a bit field. Its dynamicMethod maps event 1 to byte 1, 3 to
 * a MessageLayout, 4 to a new FlagsMessage, 5 to a DefaultMessageBuilder and 6 to the default
 * instance; other events give null.
 */
package app.billing;

public final class FlagsMessage extends LiteMessage {
	private static final FlagsMessage DEFAULT_INSTANCE;
	private int bitField0_;
	private boolean enabled_;
	private boolean active_;

	@Override
	public final Object dynamicMethod(int n) {
		int n2 = n - 1;
		if (n2 != 0) {
			if (n2 == 2) {
				Object[] objectArray = new Object[]{"", "", ""};
				return new MessageLayout(DEFAULT_INSTANCE, (String) "", objectArray);
			}
			if (n2 != 3) {
				if (n2 != 4) {
					if (n2 != 5) {
						return null;
					}
					return DEFAULT_INSTANCE;
				}
				return new DefaultMessageBuilder(DEFAULT_INSTANCE);
			}
			return new FlagsMessage();
		}
		return (byte) 1;
	}

	static {
		DEFAULT_INSTANCE = new FlagsMessage();
		LiteMessage.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
	}
}
