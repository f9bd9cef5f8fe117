/*
 * Stand-in for Play Billing (com.android.billingclient:billing), which no registry serves: only the
 * members the app calls. It is a plain billing service that connects, holds no purchases and
 * answers every purchase flow as unavailable. Product details and purchases exist only where a
 * test hands them in (BillingClient.giveSkuDetails, givePurchases); nothing else makes it report
 * a purchase.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    String skuType;
    List<String> skus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        /**
         * Unlike Play Billing, this accepts an unset type or list without throwing.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
