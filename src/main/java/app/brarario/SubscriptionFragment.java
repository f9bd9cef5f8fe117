/*
 * Subscription screen for the single Play Billing product "sub1". onCreateView inflates the
 * layout, stores the Application, builds billingClient with purchasesListener and starts its
 * connection, and onDestroy ends that connection. The other methods expect onCreateView to have
 * run first and otherwise throw Kotlin's uninitialized-property exception. handlePurchases sorts
 * each purchase by state, verifying and acknowledging purchased ones. querySubscriptions checks
 * subscription support before an asynchronous detail query. onResume shows a loading indicator,
 * connects a separate local client and schedules a delayed task three seconds later.
 */
package app.brarario;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.brarario.transport.DelayedTask;
import app.listeners.PurchasesCallback;
import app.brarario.transport.SnackbarAction;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.ProgressPanelBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.listeners.BillingStateListener;

import app.table.BillingCallbacks;


public final class SubscriptionFragment extends Fragment {

    public ProgressPanelBinding2 binding;
    public Application application;
    public BillingClient billingClient;
    public BillingCallbacks purchasesListener;
    /**
     * One listener instance, created with the fragment, receives the outcome of every
     * acknowledgePurchase call made in handlePurchases.
     */
    public final BillingCallbacks acknowledgeListener = new BillingCallbacks(this, 0);

    @Override
    public void onDestroy() {
        // If onCreateView never ran, billingClient is null and the uninitialized-property
        // exception is thrown instead of a connection being ended.
        super.onDestroy();
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            // throwUninitializedPropertyAccessException always throws, so this throw null is never
            // reached; it only marks the branch as ending, as in every such pair in this class.
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ProgressPanelBinding2 iBinding = this.binding;
        if (iBinding != null) {
            // 4 is View.INVISIBLE, so the icon keeps its layout space while the loading indicator
            // takes its place.
            iBinding.iconImage.setVisibility(4);
            iBinding.loadingIndicator.setVisibility(View.VISIBLE);
            Application application = this.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // This client is held only in a local, so billingClient still refers to the one built
            // in onCreateView; its connection listener receives the local client rather than the
            // fragment.
            PurchasesCallback listener = new PurchasesCallback(6);
            BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(application);
            billingClientBuilder.setListener(listener);
            billingClientBuilder.enablePendingPurchases();

            BillingClient built = billingClientBuilder.build();
            built.startConnection(new BillingStateListener(built, 5));

            // The handler uses the main looper, so DelayedTask runs on the UI thread 3000 ms
            // later; a new task is posted on every resume.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedTask(this, 12), 3000L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void handlePurchases(List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        for (Purchase purchase : purchases) {
            // Only the first SKU of each purchase is compared, so an empty SKU list makes get(0)
            // throw; purchases of other products match none of the branches and are skipped.
            boolean mutual = "sub1".equals(purchase.getSkus().get(0));
            // A raw purchase state of 4 means pending, anything else counts as purchased
            boolean purchased = purchase.getPurchaseState() == 1;

            // State 1 is Purchase.PurchaseState.PURCHASED in the Billing library; the later
            // branches test 2 (PENDING) and 0 (UNSPECIFIED_STATE).
            if (mutual && purchased) {
                String jsonData = purchase.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(jsonData, "getOriginalJson(...)");

                String signature = purchase.getSignature();
                Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");

                boolean valid;
                // An IOException during signature verification is treated like a bad signature and
                // leads to the failure Snackbar below.
                try {
                    valid = Security.verifyPurchase(jsonData, signature);
                } catch (IOException e) {
                    valid = false;
                }

                if (valid) {
                    boolean acknowledged = purchase.isAcknowledged();

                    if (acknowledged) {
                        // An already acknowledged purchase causes work only while
                        // MainActivity.sHasSeenIntro is false: another client connects, a short
                        // Snackbar shows (-1 is Snackbar.LENGTH_SHORT) and the host activity is
                        // recreated.
                        if (!MainActivity.sHasSeenIntro) {
                            Application application = this.application;
                            if (application == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                            PurchasesCallback listener = new PurchasesCallback(6);
                            BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(application);
                            billingClientBuilder.setListener(listener);
                            billingClientBuilder.enablePendingPurchases();
                            BillingClient built2 = billingClientBuilder.build();
                            built2.startConnection(new BillingStateListener(built2, 5));
                            ProgressPanelBinding2 iBinding2 = this.binding;
                            if (iBinding2 != null) {
                                Snackbar snackbar1 = Snackbar.make(iBinding2.rootLayout, getResources().getString(2131952262), -1);
                                snackbar1.show();
                                FragmentActivity activity = getActivity();
                                // getActivity returns null once the fragment is detached, and then
                                // the recreate step is skipped.
                                if (activity != null) {
                                    ActivityCompat.recreate(activity);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // An unacknowledged purchase is acknowledged through the stored
                        // billingClient, and its outcome arrives at acknowledgeListener, not here;
                        // a null token ends the loop with IllegalArgumentException.
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        BillingClient iBillingClient = this.billingClient;
                        if (iBillingClient != null) {
                            iBillingClient.acknowledgePurchase(params, this.acknowledgeListener);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                    }
                } else {
                    ProgressPanelBinding2 iBinding2 = this.binding;
                    if (iBinding2 != null) {
                        Snackbar snackbar2 = Snackbar.make(iBinding2.rootLayout, getResources().getString(2131951869), 0);
                        snackbar2.show();
                        // This return leaves the whole method, so purchases after the first one
                        // with a bad signature are not processed.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if ("sub1".equals(purchase.getSkus().get(0)) && purchase.getPurchaseState() == 2) {
                ProgressPanelBinding2 iBinding2 = this.binding;
                if (iBinding2 != null) {
                    Snackbar.make(iBinding2.rootLayout, getResources().getString(2131952263), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if ("sub1".equals(purchase.getSkus().get(0)) && purchase.getPurchaseState() == 0) {
                // For state 0 a further client is connected, as in onResume, and a long Snackbar
                // is shown.
                Application application = this.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                PurchasesCallback listener = new PurchasesCallback(6);
                BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(application);
                billingClientBuilder.setListener(listener);
                billingClientBuilder.enablePendingPurchases();
                BillingClient built2 = billingClientBuilder.build();
                built2.startConnection(new BillingStateListener(built2, 5));
                ProgressPanelBinding2 iBinding2 = this.binding;
                if (iBinding2 != null) {
                    Snackbar.make(iBinding2.rootLayout, getResources().getString(2131952264), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }


    public void querySubscriptions() {
        // Only the "sub1" subscription is queried; the list is copied into an ArrayList before it
        // is handed to the params builder.
        List<String> productList = new ArrayList<>();
        productList.add("sub1");
        ArrayList<String> productList2 = new ArrayList<>(productList);

        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            // Checks whether subscriptions are supported before querying product details
            BillingResult billingResult = billingClient.isFeatureSupported("subscriptions");
            // Response code 0 is BillingResponseCode.OK; any other code shows a long Snackbar
            // instead of running the query.
            if (billingResult.getResponseCode() == 0) {
                BillingClient iBillingClient = this.billingClient;
                if (iBillingClient != null) {
                    SkuDetailsParams subscriptionQuery = SkuDetailsParams.newBuilder().setSkusList(productList2).setType("subs").build();
                    // Product details arrive asynchronously on this BillingCallbacks, so this
                    // method returns before any result is known.
                    BillingCallbacks onSubscriptions = new BillingCallbacks(this, 3);
                    iBillingClient.querySkuDetailsAsync(subscriptionQuery, onSubscriptions);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
            } else {
                ProgressPanelBinding2 iBinding2 = this.binding;
                if (iBinding2 != null) {
                    Snackbar.make(iBinding2.rootLayout, getResources().getString(2131952402), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated binding is cast to ProgressPanelBinding2, so a layout that generates
        // another binding type fails here with ClassCastException.
        ViewDataBinding inflateResult = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false);
        Intrinsics.checkNotNullExpressionValue(inflateResult, "inflate(...)");
        this.binding = (ProgressPanelBinding2) inflateResult;

        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            this.application = application;

            ProgressPanelBinding2 iBinding2 = this.binding;
            if (iBinding2 != null) {
                // The title is set here with the default name and set again below; when
                // MainActivity.sUserName is null, both calls yield the same text.
                String string = getResources().getString(2131951779, getResources().getString(2131951749));
                iBinding2.titleText.setText(string);
                // purchasesListener has to exist before the builder, because setListener receives
                // it and the client reports purchase updates to it.
                this.purchasesListener = new BillingCallbacks(this, 1);
                Application application2 = this.application;
                if (application2 != null) {
                    BillingCallbacks purchasesListener2 = this.purchasesListener;
                    BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(application2);
                    billingClientBuilder.setListener(purchasesListener2);
                    billingClientBuilder.enablePendingPurchases();

                    // This stored client is the one that onDestroy ends and that handlePurchases
                    // and querySubscriptions use; its connection listener receives the fragment
                    // itself.
                    this.billingClient = billingClientBuilder.build();

                    BillingClient iBillingClient = this.billingClient;
                    iBillingClient.startConnection(new BillingStateListener(this, 4));
                    ProgressPanelBinding2 iBinding3 = this.binding;
                    if (iBinding3 != null) {
                        TextView textView = iBinding3.titleText;
                        Resources res = getResources();
                        String userName = MainActivity.sUserName;
                        textView.setText(res.getString(2131951779, userName == null ? getResources().getString(2131951749) : userName));
                        ProgressPanelBinding2 iBinding4 = this.binding;
                        if (iBinding4 != null) {
                            // Clicks on the action button go to a SnackbarAction built with this
                            // fragment.
                            iBinding4.actionButton.setOnClickListener(new SnackbarAction(this, 4));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            String message = "Required value was null.";
            // Without a host activity there is no Application to build the client from, so the
            // view is not created at all.
            throw new IllegalArgumentException(message);
        }

        ViewDataBinding bindingUtil = this.binding;
        if (bindingUtil != null) {
            View view = bindingUtil.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
