package app.table;

import P2.Q_2;

import app.databinding.ProgressPanelBinding2;
import app.handlers.ItemClickHandler;
import app.listeners.PurchasesCallback;
import app.brarario.SubscriptionFragment;

import android.app.Application;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import k.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing callbacks of {@link SubscriptionFragment}; {@code mode} selects the behaviour of {@link #c}.
 *
 * @property fragment The subscription fragment that initiated the billing client.
 */
public final class BillingCallbacks implements x1.g_2, x1.f_2, x1.h_2 {

    public final SubscriptionFragment fragment;
    public final int mode;

    public BillingCallbacks(SubscriptionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Purchase an in-app purchase associated to a SKU.
     *
     * @param billingResult The billing result of the operation.
     * @param list A list of SKUs returned.
     */
    @Override
    public void a(x1.e_2 billingResult, ArrayList list) {
        SubscriptionFragment fragment = this.fragment;
        h4.f_2.e(fragment, "this$0");
        h4.f_2.e(billingResult, "billingResult");

        // Any code other than 0 is a failure; the message also shows the debug text from b.
        if (billingResult.a != 0) {
            //If billing result is not ok
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                h4.f_2.g("binding");
                throw null;
            }
            String string = fragment.l().getString(2131951866,
                    billingResult.b);
            x3.i_2.g(binding.rootLayout, string, 0).i();
            return;
        }

        // A successful query with no SKUs shows a message and does not launch a flow.
        if (list == null || list.size() <= 0) {
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                h4.f_2.g("binding");
                throw null;
            }
            String string = fragment.l().getString(2131952001);
            x3.i_2.g(binding.rootLayout, string, 0).i();
            return;
        }

        // Only the first SKU returned is bought; any others are ignored.
        SkuDetails sku = (SkuDetails) list.get(0);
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
        // These checks run only for more than one SKU; with a single entry the block is skipped.
        if (skuDetailsParams.size() > 1) {
            SkuDetails firstSkuDetails = (SkuDetails) skuDetailsParams.get(0);
            String skuType = firstSkuDetails.a();
            int subsSkuDetailsSize = skuDetailsParams.size();
            for (int i = 0; i < subsSkuDetailsSize; i++) {
                SkuDetails skuDetails = (SkuDetails) skuDetailsParams.get(i);
                // A play_pass_subs entry is exempt from the same-type rule on either side of the
                // comparison.
                if (!skuType.equals("play_pass_subs") && !skuDetails.a().equals("play_pass_subs") && !skuType.equals(skuDetails.a())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstSkuDetails.b.optString("packageName");
            int skuDetailsSize = skuDetailsParams.size();
            for (int i = 0; i < skuDetailsSize; i++) {
                SkuDetails skuDetails = (SkuDetails) skuDetailsParams.get(i);
                // The package-name rule has the same play_pass_subs exemption.
                if (!skuType.equals("play_pass_subs") && !skuDetails.a().equals("play_pass_subs") && !packageName.equals(skuDetails.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        x1.d_2 params = new x1.d_2();
        // This is true only when the first SKU carries a non-empty packageName.
        boolean hasPackageName = !empty && !((SkuDetails) skuDetailsParams.get(0)).b.optString("packageName").isEmpty();
        params.a = hasPackageName;
        int prorationMode = 0;
        // Both strings are null and prorationMode is 0, so this is false and the exception below
        // cannot be thrown.
        boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) || prorationMode != 0;
        boolean oldSkuIsNullOrEmpty = TextUtils.isEmpty(null);
        if (hasOldSkuInfo && !oldSkuIsNullOrEmpty) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        params.b = new m2.f_2();
        params.d = new ArrayList<>(skuDetailsParams);

        P2.x_2 sub = P2.A_2.p;
        params.c = Q_2.s;

        //Launch the billing flow
        k_2 activity = fragment.g();
        // A null activity means the fragment is not attached, and the flow is skipped with no
        // message.
        if (activity != null) {
            x1.b_2 billingClient = fragment.billingClient;
            if (billingClient == null) {
                h4.f_2.g("billingClient");
                throw null;
            }
            billingClient.d(activity, params);
        }
    }

    /**
     * Handles the result of a purchase update.
     *
     * @param billingResult The billing result of the operation.
     * @param list The purchases, if any.
     */
    @Override
    public void b(x1.e_2 billingResult, List list) {
        SubscriptionFragment fragment = this.fragment;
        h4.f_2.e(fragment, "this$0");
        h4.f_2.e(billingResult, "billingResult");
        // Code 0 with a null list falls through to the generic error branch.
        if ((billingResult.a == 0) && list != null) {
            fragment.handlePurchases(list);
        } else if (billingResult.a == 7) {
            // The user already owns the item
            x1.b_2 billingClient = fragment.billingClient;
            if (billingClient == null) {
                h4.f_2.g("billingClient");
                throw null;
            }
            // Code 7 re-queries purchases with a mode 2 callback, which passes them all to
            // handlePurchases.
            billingClient.e(new BillingCallbacks(fragment, 2));
        } else if (billingResult.a == 1) {
            // The user canceled the purchase
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                h4.f_2.g("binding");
                throw null;
            }
            String string = fragment.l().getString(2131952261);
            x3.i_2.g(binding.rootLayout, string, 0).i();
        } else {
            // Handle any other error codes.
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                h4.f_2.g("binding");
                throw null;
            }
            String string = fragment.l().getString(2131951866,
                    billingResult.b);
            x3.i_2.g(binding.rootLayout, string, 0).i();
        }
    }

    /**
     * Handles the result of a purchases query.
     *
     * @param billingResult The billing result of the operation.
     * @param list A list of purchases.
     */
    @Override
    public void c(x1.e_2 billingResult, List list) {
        // Mode 2 always forwards the list, even when empty; other modes act only on a non-empty
        // list.
        switch (mode) {
            case 2:
                SubscriptionFragment fragment2 = this.fragment;
                h4.f_2.e(fragment2, "this$0");
                h4.f_2.e(billingResult, "<anonymous parameter 0>");
                h4.f_2.e(list, "list");
                fragment2.handlePurchases(list);
                break;
            default:
                SubscriptionFragment fragment = this.fragment;
                h4.f_2.e(fragment, "this$0");
                h4.f_2.e(billingResult, "<anonymous parameter 0>");
                h4.f_2.e(list, "list");
                if (list.size() > 0) {
                    fragment.handlePurchases(list);
                } else{
                    // No purchases found: set up a new billing client.
                    Application app_p = fragment.application;
                    if (app_p == null) {
                        h4.f_2.g("application");
                        throw null;
                    }
                    // With no purchases, a fresh client is built on the application context with a
                    // new purchases listener and then started.
                    int i = 6;
                    PurchasesCallback listener = new PurchasesCallback(i);
                    g0.f_2 builder = new g0.f_2(app_p);
                    builder.c = listener;
                    builder.b();

                    x1.b_2 billingClient = builder.a();
                    billingClient.g(new ItemClickHandler(billingClient, 5));
                }
                break;
        }
    }

    /**
     * Handles the result of acknowledging a purchase.
     *
     * @param billingResult The billing result of the operation.
     */
    public void onAcknowledged(x1.e_2 billingResult) {
        SubscriptionFragment fragment = this.fragment;
        h4.f_2.e(fragment, "this$0");
        h4.f_2.e(billingResult, "billingResult");
        // Only code 0 does anything; any failure is ignored here.
        if (billingResult.a == 0) {
            Application app_p = fragment.application;
            if (app_p == null) {
                h4.f_2.g("application");
                throw null;
            }

            PurchasesCallback listener = new PurchasesCallback(6);
            g0.f_2 builder = new g0.f_2(app_p);
            builder.c = listener;
            builder.b();

            x1.b_2 billingClient = builder.a();
            billingClient.g(new ItemClickHandler(billingClient, 5));

            // The activity step runs only while the fragment is attached.
            k_2 activity = fragment.g();
            if (activity != null)
                H.h_2.j(activity);
        }
    }
}
