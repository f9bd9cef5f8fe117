/*
 * Client side of a binder interface. Each method fills a parcel from obtainData with a leading
 * int, then strings, then Bundles, sends it with a fixed transaction code through transactAndRead,
 * and reads one typed Bundle from the reply. isBillingSupported reads an int from the reply
 * instead. The reply is recycled only after its value has been read. The order and types of writes
 * must match what the receiving side reads, so adding or reordering a write changes the wire
 * format for that code.
 */
package app.billing;

import ads.core.BaseBinderProxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BillingServiceProxy extends BaseBinderProxy implements CustomRoutineRecord {
	public BillingServiceProxy(IBinder iBinder, String string, int n) {
		super(iBinder, string, n);
	}

	public final Bundle consumePurchase(String string, String string2, String string3) throws RemoteException {
		Parcel parcel = this.obtainData();
		// The leading int is fixed at 3 here; other methods write 9 or 10, or take it from the
		// caller.
		parcel.writeInt(3);
		parcel.writeString(string);
		parcel.writeString(string2);
		parcel.writeString(string3);
		// A null string always fills the fourth string slot, so the caller cannot set it.
		parcel.writeString(null);
		Parcel parcel2 = this.transactAndRead(parcel, 3);
		Bundle bundle = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle;
	}

	public final Bundle getBuyIntent(String string, String string2, Bundle bundle) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(3);
		parcel.writeString(string);
		parcel.writeString(string2);
		int n = ItemTouchCallback.MARKER;
		// The int 1 before writeToParcel marks a present typed object, following the Android
		// typed-parcelable convention. The Bundle argument must not be null, because writeToParcel
		// is called on it directly.
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		Parcel parcel2 = this.transactAndRead(parcel, 2);
		Bundle bundle2 = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle2;
	}

	public final Bundle getBuyIntentToReplaceSkus(String string, String string2, Bundle bundle, Bundle bundle2) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(10);
		parcel.writeString(string);
		parcel.writeString(string2);
		int n = ItemTouchCallback.MARKER;
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		parcel.writeInt(1);
		bundle2.writeToParcel(parcel, 0);
		// Transaction codes 0x385 and 0x386 are used as given. The other methods use small codes
		// from 2 to 11.
		Parcel parcel2 = this.transactAndRead(parcel, 0x385);
		Bundle bundle3 = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle3;
	}

	public final Bundle getBuyIntentWithExtras(int n, String string, String string2, String string3, Bundle bundle) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(n);
		parcel.writeString(string);
		parcel.writeString(string2);
		parcel.writeString(string3);
		parcel.writeString(null);
		int n2 = ItemTouchCallback.MARKER;
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		Parcel parcel2 = this.transactAndRead(parcel, 8);
		Bundle bundle2 = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle2;
	}

	public final Bundle getPurchasesExtra(int n, String string, String string2, Bundle bundle) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(n);
		parcel.writeString(string);
		// The literal "subs" goes in the second string slot, so the caller's string2 is written
		// third, after it.
		parcel.writeString("subs");
		parcel.writeString(string2);
		int n2 = ItemTouchCallback.MARKER;
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		Parcel parcel2 = this.transactAndRead(parcel, 11);
		Bundle bundle2 = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle2;
	}

	public final Bundle getSkuDetailsExtra(String string, String string2, Bundle bundle) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(9);
		parcel.writeString(string);
		parcel.writeString(string2);
		int n = ItemTouchCallback.MARKER;
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		Parcel parcel2 = this.transactAndRead(parcel, 0x386);
		Bundle bundle2 = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle2;
	}

	public final Bundle getSubscriptionPurchases(String string, String string2) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(3);
		parcel.writeString(string);
		parcel.writeString("subs");
		parcel.writeString(string2);
		Parcel parcel2 = this.transactAndRead(parcel, 4);
		Bundle bundle = (Bundle) ItemTouchCallback.readTypedObject(parcel2, Bundle.CREATOR);
		parcel2.recycle();
		return bundle;
	}

	public final int isBillingSupported(int n, String string, String string2, Bundle bundle) throws RemoteException {
		Parcel parcel = this.obtainData();
		parcel.writeInt(n);
		parcel.writeString(string);
		parcel.writeString(string2);
		int n2 = ItemTouchCallback.MARKER;
		parcel.writeInt(1);
		bundle.writeToParcel(parcel, 0);
		Parcel parcel2 = this.transactAndRead(parcel, 10);
		// The reply carries a plain int, so no typed-object read is needed before recycling.
		int n3 = parcel2.readInt();
		parcel2.recycle();
		return n3;
	}
}
