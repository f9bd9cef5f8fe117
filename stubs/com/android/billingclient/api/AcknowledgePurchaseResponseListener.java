/*
 * Stand-in for Play Billing (com.android.billingclient:billing), which no registry serves: only the
 * members the app calls. It is a plain billing service that connects, holds no purchases and
 * answers every purchase flow as unavailable. Product details and purchases exist only where a
 * test hands them in (BillingClient.giveSkuDetails, givePurchases); nothing else makes it report
 * a purchase.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
