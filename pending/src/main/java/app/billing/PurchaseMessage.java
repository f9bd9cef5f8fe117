/*
 * Message with four fields whose presence is tracked in bitField0_: productId bit 1, purchaseToken
 * bit 2, responseCode bit 4, purchaseTime bit 8. The static setters set the bit and then the
 * value. newBuilder relies on createBuilder returning the PurchaseMessageBuilder that
 * dynamicMethod gives for event 5.
 */
package app.billing;

public final class PurchaseMessage extends LiteMessage {
	private static final PurchaseMessage DEFAULT_INSTANCE;
	private String productId_ = "";
	private String purchaseToken_ = "";
	private int responseCode_;
	private long purchaseTime_;
	private int bitField0_;

	public static PurchaseMessageBuilder newBuilder() {
		return (PurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int n) {
		int n2 = n - 1;
		if (n2 != 0) {
			if (n2 == 2) {
				Object[] objectArray = new Object[]{"", "", "", "", ""};
				return new MessageLayout(DEFAULT_INSTANCE, (String) "", objectArray);
			}
			if (n2 != 3) {
				if (n2 != 4) {
					if (n2 != 5) {
						return null;
					}
					return DEFAULT_INSTANCE;
				}
				return new PurchaseMessageBuilder(DEFAULT_INSTANCE);
			}
			return new PurchaseMessage();
		}
		return (byte) 1;
	}

	/**
	 * A null string throws before any bit changes. Setting the product ID and then the time leaves
	 * bitField0_ at 1 | 8 = 9, and the shown setters never clear a bit.
	 */
	public static void setProductId(PurchaseMessage purchaseMessage, String string) {
		if (string == null) {
			throw new NullPointerException();
		}
		purchaseMessage.bitField0_ |= 1;
		purchaseMessage.productId_ = string;
	}

	public static void setPurchaseToken(PurchaseMessage purchaseMessage, String string) {
		if (string == null) {
			throw new NullPointerException();
		}
		purchaseMessage.bitField0_ |= 2;
		purchaseMessage.purchaseToken_ = string;
	}

	public static void setResponseCode(PurchaseMessage purchaseMessage, int n) {
		purchaseMessage.bitField0_ |= 4;
		purchaseMessage.responseCode_ = n;
	}

	public static void setPurchaseTime(PurchaseMessage purchaseMessage, long l) {
		purchaseMessage.bitField0_ |= 8;
		purchaseMessage.purchaseTime_ = l;
	}

	static {
		DEFAULT_INSTANCE = new PurchaseMessage();
		LiteMessage.registerDefaultInstance(PurchaseMessage.class, DEFAULT_INSTANCE);
	}
}
