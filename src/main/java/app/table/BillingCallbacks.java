/*
 * Routes Play Billing callbacks back to a SubscriptionFragment. SKU details launch a purchase
 * flow, and purchase updates go to the fragment's handlePurchases or are shown as a Snackbar.
 * Purchase queries either pass purchases on or start a fresh billing client, and a successful
 * acknowledgement starts a fresh client and recreates the activity. The class implements all four
 * listener interfaces, and mode only changes onQueryPurchasesResponse, where 2 forwards the list
 * unconditionally. The fragment's binding, billingClient and application are read at callback time
 * and must be set by then, or an UninitializedPropertyAccessException is thrown.
 */
package app.table;

import app.databinding.ProgressPanelBinding2;
import app.listeners.BillingStateListener;
import app.listeners.PurchasesCallback;
import app.brarario.SubscriptionFragment;

import android.app.Application;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Billing callbacks of {@link SubscriptionFragment}; {@code mode} selects the behaviour of {@link #c}.
 *
 * @property fragment The subscription fragment that initiated the billing client.
 */
public final class BillingCallbacks implements SkuDetailsResponseListener, PurchasesUpdatedListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    public final SubscriptionFragment fragment;
    /**
     * Only onQueryPurchasesResponse reads mode; onPurchasesUpdated creates instances with 2, and
     * any other value takes the default branch there.
     */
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
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        SubscriptionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Response code 0 is BillingResponseCode.OK; any other code shows the resource string
        // formatted with the debug message and stops.
        if (billingResult.getResponseCode() != 0) {
            //If billing result is not ok
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = fragment.getResources().getString(2131951866,
                    billingResult.getDebugMessage());
            // Duration 0 is Snackbar.LENGTH_LONG, used for every Snackbar in this class.
            Snackbar.make(binding.rootLayout, string, 0).show();
            return;
        }

        // A successful query with a null or empty list is reported with a different resource
        // string, and no flow starts.
        if (list == null || list.size() <= 0) {
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = fragment.getResources().getString(2131952001);
            Snackbar.make(binding.rootLayout, string, 0).show();
            return;
        }

        // Only the first SKU is bought; any further entries in the list are ignored.
        SkuDetails sku = (SkuDetails) list.get(0);
        // build() throws IllegalArgumentException if sku is null, so a null first list entry ends
        // here.
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(sku).build();

        //Launch the billing flow
        FragmentActivity activity = fragment.getActivity();
        // When the fragment is detached, getActivity() is null and the purchase flow is skipped
        // without any message.
        if (activity != null) {
            BillingClient billingClient = fragment.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // The flow uses the client stored on the fragment, not one of the clients started by
            // the callbacks below.
            billingClient.launchBillingFlow(activity, params);
        }
    }

    /**
     * Handles the result of a purchase update.
     *
     * @param billingResult The billing result of the operation.
     * @param list The purchases, if any.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        SubscriptionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A code of 0 with a null list matches none of the branches below except the last, so it
        // shows the generic error Snackbar.
        if ((billingResult.getResponseCode() == 0) && list != null) {
            fragment.handlePurchases(list);
        } else if (billingResult.getResponseCode() == 7) {
            // The user already owns the item
            BillingClient billingClient = fragment.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // Mode 2 makes the query callback pass the owned subscriptions to handlePurchases even
            // when the list is empty.
            billingClient.queryPurchasesAsync("subs", new BillingCallbacks(fragment, 2));
        } else if (billingResult.getResponseCode() == 1) {
            // The user canceled the purchase
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = fragment.getResources().getString(2131952261);
            Snackbar.make(binding.rootLayout, string, 0).show();
        } else {
            // Handle any other error codes.
            ProgressPanelBinding2 binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = fragment.getResources().getString(2131951866,
                    billingResult.getDebugMessage());
            Snackbar.make(binding.rootLayout, string, 0).show();
        }
    }

    /**
     * Handles the result of a purchases query.
     *
     * @param billingResult The billing result of the operation.
     * @param list A list of purchases.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // For mode 2 an empty list still reaches handlePurchases; in other modes only a non-empty
        // list does, and an empty one starts a new client instead.
        switch (mode) {
            case 2:
                SubscriptionFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "list");
                fragment2.handlePurchases(list);
                break;
            default:
                SubscriptionFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "list");
                if (list.size() > 0) {
                    fragment.handlePurchases(list);
                } else{
                    // No purchases found: set up a new billing client.
                    Application app_p = fragment.application;
                    if (app_p == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    int i = 6;
                    PurchasesCallback listener = new PurchasesCallback(i);
                    BillingClient.Builder builder = BillingClient.newBuilder(app_p);
                    builder.setListener(listener);
                    // enablePendingPurchases is set before build(), which the billing library
                    // requires.
                    builder.enablePendingPurchases();

                    BillingClient billingClient = builder.build();
                    // The new client is not assigned to fragment.billingClient; only the
                    // BillingStateListener is given a reference to it.
                    billingClient.startConnection(new BillingStateListener(billingClient, 5));
                }
                break;
        }
    }

    /**
     * Handles the result of acknowledging a purchase.
     *
     * @param billingResult The billing result of the operation.
     */
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        SubscriptionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any response code other than 0 leaves this callback with no effect and no message.
        if (billingResult.getResponseCode() == 0) {
            Application app_p = fragment.application;
            if (app_p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }

            PurchasesCallback listener = new PurchasesCallback(6);
            BillingClient.Builder builder = BillingClient.newBuilder(app_p);
            builder.setListener(listener);
            builder.enablePendingPurchases();

            BillingClient billingClient = builder.build();
            // The new connection is started before the activity is recreated; a detached fragment
            // still starts it but skips the recreate.
            billingClient.startConnection(new BillingStateListener(billingClient, 5));

            FragmentActivity activity = fragment.getActivity();
            if (activity != null)
                ActivityCompat.recreate(activity);
        }
    }
}
