/*
 * Binder proxy for BodyTrackerState that only hands its binder, string and int to BaseBinderProxy.
 */
package app.billing;

import ads.core.BaseBinderProxy;

import android.os.IBinder;

public final class BillingServiceClient extends BaseBinderProxy implements BodyTrackerState {
	public BillingServiceClient(IBinder iBinder, String string, int n) {
		super(iBinder, string, n);
	}
}
