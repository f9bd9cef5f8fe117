package app.listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.Security;
import app.brarario.SubscriptionFragment;
import app.brarario.transport.ActionDispatcher;

/**
 * Billing-state listener, which the code names listeners.VolumeController, app.handlers.ItemClickHandler
 * and adapters.ItemAdapter. Kind 4: the subscription screen's client is connected, so its
 * purchases are queried for the screen (BillingCallbacks). Kind 5: a side client refreshes the
 * premium flag from the verified "sub1" purchases, and the price shown on the
 * screen (ActionDispatcher's product-details answer).
 */
public final class BillingStateListener implements BillingClientStateListener, PurchasesResponseListener {
    public final Object target;
    public final int kind;

    public BillingStateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is BillingResponseCode.OK. After a failed setup nothing is queried and the premium
        // flag keeps its value.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        // Every kind other than 4 expects target to be a BillingClient.
        switch (kind) {
            case 4: {
                SubscriptionFragment fragment = (SubscriptionFragment) target;
                // The screen's own listener receives these purchases, so onQueryPurchasesResponse
                // here does not run for kind 4.
                fragment.billingClient.queryPurchasesAsync("subs", fragment.purchasesListener);
                return;
            }
            default: {
                BillingClient client = (BillingClient) target;
                client.queryPurchasesAsync("subs", this);
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList("sub1")).setType("subs").build();
                // The "sub1" product details go to ActionDispatcher kind 14, together with a new
                // empty list.
                client.querySkuDetailsAsync(params, new ActionDispatcher(new ArrayList(), 14));
                return;
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Premium is on only while a purchased "sub1" with a verified signature is held. */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A failed query leaves the flag as it was instead of clearing it.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        boolean premium = false;
        // A purchase that throws during verification is skipped, and the remaining purchases are
        // still checked.
        for (Purchase purchase : purchases) {
            try {
                // 1 is PurchaseState.PURCHASED, so pending purchases unlock nothing. The && order
                // checks signatures only for purchased "sub1" items.
                premium |= purchase.getSkus().contains("sub1") && purchase.getPurchaseState() == 1
                        && Security.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature());
            } catch (IOException e) {
                // An unverifiable purchase unlocks nothing.
            }
        }
        // Written after every successful query, so an empty list or a lapsed subscription sets it
        // to false.
        MainActivity.sHasSeenIntro = premium;
    }
}
