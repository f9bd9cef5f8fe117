package app.brarario;

import K0.a_2;

import P2.T1_2;
import P2.U1_2;
import P2.W1_2;
import P2.X1_2;
import P2.Y1_2;
import P2.g1_2;
import P2.h2_2;
import P2.n0_2;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c0.c;

import callbacks.DelayedTask;
import callbacks.PurchaseListener;
import callbacks.SnackbarAction;

import com.android.billingclient.api.Purchase;

import app.databinding.ProgressPanelBinding2;

import h4.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import k.k_2;

import menu.u_2;

import listeners.VolumeController;

import app.table.BillingCallbacks;

import util.MathUtil;

import x1.b_2;
import x1.e_2;

import x3.i_2;

/**
 * Subscription screen. It owns one billing client, built in y, with purchasesListener as its
 * purchase listener, and uses it to query the "sub1" subscription and handle its purchases.
 */
public final class SubscriptionFragment extends u_2 {

    public ProgressPanelBinding2 binding;
    public Application application;
    public b_2 billingClient;
    public BillingCallbacks purchasesListener;
    /**
     * Built once with the fragment and passed as the callback for every acknowledge request sent
     * from handlePurchases.
     */
    public final BillingCallbacks acknowledgeListener = new BillingCallbacks(this, 0);

    @Override
    public void A() {
        this.R = true;
        // billingClient is only assigned in y, so reaching this before the view was created ends
        // in the not-initialized error below.
        b_2 billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.b();
        } else {
            f_2.g("billingClient");
            throw null;
        }
    }

    @Override
    public void F() {
        this.R = true;
        ProgressPanelBinding2 iBinding = this.binding;
        if (iBinding != null) {
            // 4 is View.INVISIBLE, which hides the icon but keeps its layout space, so the loading
            // indicator can show without the panel shifting.
            iBinding.iconImage.setVisibility(4);
            iBinding.loadingIndicator.setVisibility(View.VISIBLE);
            Application application = this.application;
            if (application == null) {
                f_2.g("application");
                throw null;
            }
            PurchaseListener listener = new PurchaseListener(6);
            // This second client gets its own listener and is never stored, so it is separate from
            // this.billingClient and is never ended in A.
            g0.f_2 billingClientBuilder = new g0.f_2(application);
            billingClientBuilder.c = listener;
            billingClientBuilder.b();

            b_2 built = billingClientBuilder.a();
            built.g(new VolumeController(built, 5));

            final Handler handler = new Handler(Looper.getMainLooper());
            // Runs the delayed task on the main thread 3000 ms after F, whether or not the
            // connection above has completed.
            handler.postDelayed(new DelayedTask(this, 12), 3000L);
        } else {
            f_2.g("binding");
            throw null;
        }
    }

    /**
     * Handles only purchases whose first product id is "sub1"; others fall through every branch
     * untouched. A purchase with an empty product list would throw at get(0).
     */
    public void handlePurchases(List<Purchase> purchases) {
        f_2.e(purchases, "purchases");

        for (Purchase purchase : purchases) {
            boolean mutual = "sub1".equals(purchase.a().get(0));
            // A raw purchase state of 4 means pending, anything else counts as purchased
            boolean purchased = purchase.c.optInt("purchaseState", 1) != 4;

            // A missing purchaseState defaults to 1, so a purchase without that field is treated
            // as purchased, not pending.
            if (mutual && purchased) {
                String jsonData = purchase.a;
                f_2.d(jsonData, "getOriginalJson(...)");

                String signature = purchase.b;
                f_2.d(signature, "getSignature(...)");

                boolean valid;
                try {
                    // An IOException during verification counts as an invalid signature and takes
                    // the error branch, not a retry.
                    valid = MathUtil.verifyPurchase(jsonData, signature);
                } catch (IOException e) {
                    valid = false;
                }

                if (valid) {
                    // A missing "acknowledged" field defaults to true, so such a purchase is never
                    // sent for acknowledgement.
                    boolean acknowledged = purchase.c.optBoolean("acknowledged", true);

                    if (acknowledged) {
                        // The extra client, the snackbar and the activity call run only while
                        // MainActivity.sHasSeenIntro is false.
                        if (!MainActivity.sHasSeenIntro) {
                            Application application = this.application;
                            if (application == null) {
                                f_2.g("application");
                                throw null;
                            }
                            PurchaseListener listener = new PurchaseListener(6);
                            g0.f_2 billingClientBuilder = new g0.f_2(application);
                            billingClientBuilder.c = listener;
                            billingClientBuilder.b();
                            b_2 built2 = billingClientBuilder.a();
                            built2.g(new VolumeController(built2, 5));
                            ProgressPanelBinding2 iBinding2 = this.binding;
                            if (iBinding2 != null) {
                                i_2 snackbar1 = i_2.g(iBinding2.rootLayout, l().getString(2131952262), -1);
                                snackbar1.i();
                                k_2 activity = g();
                                if (activity != null) {
                                    H.h_2.j(activity);
                                }
                            } else {
                                f_2.g("binding");
                                throw null;
                            }
                        }
                    } else {
                        // Reads "token" first and falls back to "purchaseToken" when "token" is
                        // absent.
                        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        a_2 params = new a_2(7);
                        params.p = purchaseToken;
                        b_2 iBillingClient = this.billingClient;
                        if (iBillingClient != null) {
                            // The acknowledge result arrives later on acknowledgeListener, not in
                            // this loop.
                            iBillingClient.a(params, this.acknowledgeListener);
                        } else {
                            f_2.g("billingClient");
                            throw null;
                        }
                    }
                } else {
                    ProgressPanelBinding2 iBinding2 = this.binding;
                    if (iBinding2 != null) {
                        i_2 snackbar2 = i_2.g(iBinding2.rootLayout, l().getString(2131951869), 0);
                        snackbar2.i();
                        // Returning here stops the loop, so purchases after the first one that
                        // fails verification are not processed.
                        return;
                    } else {
                        f_2.g("binding");
                        throw null;
                    }
                }
            } else if ("sub1".equals(purchase.a().get(0)) && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 2) {
                ProgressPanelBinding2 iBinding2 = this.binding;
                if (iBinding2 != null) {
                    i_2.g(iBinding2.rootLayout, l().getString(2131952263), 0).i();
                } else {
                    f_2.g("binding");
                    throw null;
                }
            } else if ("sub1".equals(purchase.a().get(0)) && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 0) {
                Application application = this.application;
                if (application == null) {
                    f_2.g("application");
                    throw null;
                }
                PurchaseListener listener = new PurchaseListener(6);
                g0.f_2 billingClientBuilder = new g0.f_2(application);
                billingClientBuilder.c = listener;
                billingClientBuilder.b();
                b_2 built2 = billingClientBuilder.a();
                built2.g(new VolumeController(built2, 5));
                ProgressPanelBinding2 iBinding2 = this.binding;
                if (iBinding2 != null) {
                    i_2.g(iBinding2.rootLayout, l().getString(2131952264), 0).i();
                } else {
                    f_2.g("binding");
                    throw null;
                }
            }
        }
    }


    /**
     * Checks subscription support first and queries "subs" product details for "sub1" only when
     * the result code is 0. Otherwise it shows an error snackbar.
     */
    public void querySubscriptions() {
        List<String> productList = new ArrayList<>();
        productList.add("sub1");
        // A separate copy of the id list is handed to the query object.
        ArrayList<String> productList2 = new ArrayList<>(productList);

        b_2 billingClient = this.billingClient;
        if (billingClient != null) {
            // Checks whether subscriptions are supported before querying product details
            e_2 billingResult;
            // When c() is false, a fixed result is used in place of the feature check. A nonzero
            // code is reported through w, and a zero code goes through y.
            if (!billingClient.c()) {
                billingResult = x1.u_2.m;
                if (billingResult.a != 0) {
                    billingClient.w(2, 5, billingResult);
                } else {
                    billingClient.y(5);
                }
            } else {
                e_2 result;

                result = x1.u_2.a;
                // Field j picks which fixed result represents subscription support. The branch
                // below logs a failure event when its code is nonzero and a success event when it
                // is zero.
                if (billingClient.j) {
                    result = x1.u_2.l;
                } else {
                    result = x1.u_2.o;
                }

                if (result.a != 0) {
                    int loggerState = x1.s_2.a;
                    U1_2 clientLog;
                    try {
                        T1_2 logEventBuilder = U1_2.r();
                        X1_2 eventBuilder = Y1_2.r();
                        eventBuilder.e(result.a);
                        String debugMessage = result.b;
                        eventBuilder.d();
                        Y1_2.o((Y1_2) eventBuilder.p, debugMessage);
                        eventBuilder.f(9);
                        logEventBuilder.e(eventBuilder);
                        logEventBuilder.f(5);

                        g1_2 detailsBuilder = h2_2.o();
                        detailsBuilder.d();
                        h2_2.n((h2_2) detailsBuilder.p, 2);
                        h2_2 details = (h2_2) detailsBuilder.b();
                        logEventBuilder.d();
                        U1_2.p((U1_2) logEventBuilder.p, details);
                        clientLog = (U1_2) logEventBuilder.b();
                    } catch (Exception e) {
                        n0_2.g("BillingLogger", "Unable to create logging payload", e);
                        clientLog = null;
                    }
                    billingClient.l(clientLog);
                } else {
                    int loggerState = x1.s_2.a;
                    W1_2 clientLog;
                    try {
                        g1_2 logEventBuilder = W1_2.q();
                        logEventBuilder.d();
                        W1_2.p((W1_2) logEventBuilder.p, 5);
                        g1_2 detailsBuilder = h2_2.o();
                        detailsBuilder.d();
                        h2_2.n((h2_2) detailsBuilder.p, 2);
                        h2_2 details = (h2_2) detailsBuilder.b();
                        logEventBuilder.d();
                        W1_2.n((W1_2) logEventBuilder.p, details);
                        clientLog = (W1_2) logEventBuilder.b();
                    } catch (Exception e) {
                        n0_2.g("BillingLogger", "Unable to create logging payload", e);
                        clientLog = null;
                    }
                    billingClient.m(clientLog);
                }
                // Both paths leave billingResult set, so the code-0 test below sees either the
                // unready result or the support result.
                billingResult = result;
            }
            if (billingResult.a == 0) {
                b_2 iBillingClient = this.billingClient;
                if (iBillingClient != null) {
                    // Product type "subs" with the copied id list. The results come back on
                    // BillingCallbacks type 3.
                    L2.h_2 subscriptionQuery = new L2.h_2(20, false);
                    subscriptionQuery.p = "subs";
                    subscriptionQuery.q = productList2;
                    BillingCallbacks onSubscriptions = new BillingCallbacks(this, 3);
                    iBillingClient.f(subscriptionQuery, onSubscriptions);
                } else {
                    f_2.g("billingClient");
                    throw null;
                }
            } else {
                ProgressPanelBinding2 iBinding2 = this.binding;
                if (iBinding2 != null) {
                    i_2.g(iBinding2.rootLayout, l().getString(2131952402), 0).i();
                } else {
                    f_2.g("binding");
                    throw null;
                }
            }
        } else {
            f_2.g("billingClient");
            throw null;
        }

    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        f_2.e(inflater, "inflater");
        c0.h_2 inflateResult = c.a(inflater, 2131492937, container, false);
        f_2.d(inflateResult, "inflate(...)");
        this.binding = (ProgressPanelBinding2) inflateResult;

        Activity activity = g();
        if (activity != null) {
            Application application = activity.getApplication();
            f_2.d(application, "getApplication(...)");
            this.application = application;

            ProgressPanelBinding2 iBinding2 = this.binding;
            if (iBinding2 != null) {
                // This title is replaced below once the user name is known. Both use the same
                // format string with the default name as fallback.
                String string = l().getString(2131951779, l().getString(2131951749));
                iBinding2.titleText.setText(string);
                // Must be assigned before the builder reads it on the next lines, or the client
                // would be built with a null listener.
                this.purchasesListener = new BillingCallbacks(this, 1);
                Application application2 = this.application;
                if (application2 != null) {
                    BillingCallbacks purchasesListener2 = this.purchasesListener;
                    g0.f_2 billingClientBuilder = new g0.f_2(application2);
                    billingClientBuilder.c = purchasesListener2;
                    billingClientBuilder.b();

                    // The only assignment of billingClient. Every other method that reads it fails
                    // if this has not run.
                    this.billingClient = billingClientBuilder.a();

                    b_2 iBillingClient = this.billingClient;
                    iBillingClient.g(new VolumeController(this, 4));
                    ProgressPanelBinding2 iBinding3 = this.binding;
                    if (iBinding3 != null) {
                        TextView textView = iBinding3.titleText;
                        Resources res = l();
                        String userName = MainActivity.sUserName;
                        // A null MainActivity.sUserName falls back to the default name string.
                        textView.setText(res.getString(2131951779, userName == null ? l().getString(2131951749) : userName));
                        ProgressPanelBinding2 iBinding4 = this.binding;
                        if (iBinding4 != null) {
                            iBinding4.actionButton.setOnClickListener(new SnackbarAction(this, 4));
                        } else {
                            f_2.g("binding");
                            throw null;
                        }
                    } else {
                        f_2.g("binding");
                        throw null;
                    }
                } else {
                    f_2.g("application");
                    throw null;
                }
            } else {
                f_2.g("binding");
                throw null;
            }
        } else {
            // The view can't be built without a host activity, since the application comes from
            // it.
            String message = "Required value was null.";
            throw new IllegalArgumentException(message);
        }

        c0.h_2 bindingUtil = this.binding;
        if (bindingUtil != null) {
            View view = bindingUtil.h;
            f_2.d(view, "getRoot(...)");
            return view;
        } else {
            f_2.g("binding");
            throw null;
        }
    }
}
