/*
 * Stand-in for Play Billing (com.android.billingclient:billing), which no registry serves: only the
 * members the app calls. It is a plain billing service that connects, holds no purchases and
 * answers every purchase flow as unavailable. Product details and purchases exist only where a
 * test hands them in (BillingClient.giveSkuDetails, givePurchases); nothing else makes it report
 * a purchase.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
