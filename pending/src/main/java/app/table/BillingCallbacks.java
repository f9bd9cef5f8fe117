// Play Billing's own code that R8 had inlined into app/table/BillingCallbacks.java: the validation
// inside BillingFlowParams.Builder.build(); the build calls BillingFlowParams.newBuilder() instead.
import P2.Q_2;
import android.text.TextUtils;
import java.util.ArrayList;

        /**
         * The list is built with exactly the one sku, so empty is false from here on and every
         * check below runs against a single element.
         */
        ArrayList skuDetailsParams = new ArrayList();
        skuDetailsParams.add(sku);
        boolean empty = skuDetailsParams.isEmpty();

        // BillingFlow validations.
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (empty) {
            throw null;
        }
        if (skuDetailsParams.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        /**
         * With two or more entries, every entry must share the first entry's type and packageName,
         * except that a pair where either side has type play_pass_subs is exempt from both checks.
         */
        if (skuDetailsParams.size() > 1) {
            SkuDetails firstSkuDetails = (SkuDetails) skuDetailsParams.get(0);
            String skuType = firstSkuDetails.a();
            int subsSkuDetailsSize = skuDetailsParams.size();
            for (int i = 0; i < subsSkuDetailsSize; i++) {
                SkuDetails skuDetails = (SkuDetails) skuDetailsParams.get(i);
                if (!skuType.equals("play_pass_subs") && !skuDetails.a().equals("play_pass_subs") && !skuType.equals(skuDetails.a())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstSkuDetails.b.optString("packageName");
            int skuDetailsSize = skuDetailsParams.size();
            for (int i = 0; i < skuDetailsSize; i++) {
                SkuDetails skuDetails = (SkuDetails) skuDetailsParams.get(i);
                if (!skuType.equals("play_pass_subs") && !skuDetails.a().equals("play_pass_subs") && !packageName.equals(skuDetails.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        x1.d_2 params = new x1.d_2();
        /**
         * hasPackageName is true only when the first entry's JSON has a non-empty packageName;
         * optString returns an empty string for a missing key, so a missing key also gives false.
         */
        boolean hasPackageName = !empty && !((SkuDetails) skuDetailsParams.get(0)).b.optString("packageName").isEmpty();
        params.a = hasPackageName;
        int prorationMode = 0;
        /**
         * All three inputs are fixed here (two nulls and prorationMode 0), so hasOldSkuInfo is
         * false and the exception below is not thrown.
         */
        boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) || prorationMode != 0;
        boolean oldSkuIsNullOrEmpty = TextUtils.isEmpty(null);
        if (hasOldSkuInfo && !oldSkuIsNullOrEmpty) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        params.b = new m2.f_2();
        /**
         * d gets its own ArrayList copy, so later changes to skuDetailsParams do not reach params.
         */
        params.d = new ArrayList<>(skuDetailsParams);

        P2.x_2 sub = P2.A_2.p;
        params.c = Q_2.s;

