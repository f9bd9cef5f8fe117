/*
 * Message type whose dynamicMethod dispatches on an event number. Event 1 gives byte 1, 3 a
 * MessageLayout over the default instance and the object table, 4 a new ConfigMessage, 5 a
 * DefaultMessageBuilder, and 6 the default instance; any other event gives null. The static block
 * creates and registers the default instance.
 */
package app.billing;

public final class ConfigMessage extends LiteMessage {
	private static final ConfigMessage DEFAULT_INSTANCE;
	private String name_ = "";
	private IntListField items_ = PackedIntList.EMPTY;
	private RepeatedField handlers_ = ArrayRepeatedField.EMPTY;
	private boolean enabled_;
	private NestedMessage extension_;
	private int bitField0_;
	private int bitField1_;
	private boolean cachedIsInitialized_;

	@Override
	public final Object dynamicMethod(int eventId) {
		// Shifting by one makes eventId 4 become 3, which reaches the new-instance branch.
		int n2 = eventId - 1;
		if (n2 != 0) {
			if (n2 == 2) {
				Object[] objectArray = new Object[]{"", "", "", EnumVerifiers.SINGLE_FIELD, "", EnumVerifiers.LIST_ITEMS, "", ItemMessage.class, "", "", ""};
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
			return new ConfigMessage();
		}
		return (byte) 1;
	}

	static {
		DEFAULT_INSTANCE = new ConfigMessage();
		LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
	}
}
