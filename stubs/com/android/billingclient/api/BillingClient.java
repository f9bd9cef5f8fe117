/*
 * Stand-in for Play Billing (com.android.billingclient:billing), which no registry serves: only the
 * members the app calls. It is a plain billing service that connects, holds no purchases and
 * answers every purchase flow as unavailable. Product details and purchases exist only where a
 * test hands them in (BillingClient.giveSkuDetails, givePurchases); nothing else makes it report
 * a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final int OK = 0;
    private static final int SERVICE_UNAVAILABLE = 2;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private static final List<SkuDetails> skuDetails = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Ignores the context; Play Billing's build throws on a null one.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, so build succeeds without it; Play Billing's build throws then.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /** Answers on the main thread, as the service does. */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? new BillingResult(OK, "") : new BillingResult(-1, "Service disconnected.");
    }

    /** Knows only the product details a test gave; without them the product is unavailable. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> answer = new ArrayList<>(skuDetails);
        BillingResult result = !ready ? new BillingResult(-1, "Service disconnected.")
                : answer.isEmpty() ? new BillingResult(ITEM_UNAVAILABLE, "Item is not available.") : new BillingResult(OK, "");
        main.post(() -> listener.onSkuDetailsResponse(result, answer));
    }

    /** Holds no purchases. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // Answers OK even before connecting, where Play Billing reports a disconnected service.
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(OK, ""), Collections.emptyList()));
    }

    /** No purchase flow can run here: the answer is unavailable, returned and sent to the listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BILLING_UNAVAILABLE, "Billing is unavailable on this device.");
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(SERVICE_UNAVAILABLE, "Service unavailable.")));
    }

    /** A test's own call: the product details that later queries of every client answer with. */
    public static void giveSkuDetails(List<SkuDetails> details) {
        skuDetails.clear();
        skuDetails.addAll(details);
    }

    /** A test's own call: purchases delivered to the client's purchases-updated listener. */
    public void givePurchases(List<Purchase> purchases) {
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(OK, ""), purchases));
    }
}
