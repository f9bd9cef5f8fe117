package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchases-updated listener of the side billing clients, which only refresh the subscription
 * state: their purchase updates are left to the subscription screen's own client. The code also
 * names it callbacks.PurchaseListener.
 */
public final class PurchasesCallback implements PurchasesUpdatedListener {
    public final int kind;

    public PurchasesCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Updates arriving here change no state, whatever the kind.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
