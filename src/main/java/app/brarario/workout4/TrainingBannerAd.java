/*
 * Builds a banner ad sized to the training fragment's container and adds it to that container, as
 * a two-argument suspend lambda. A call to invoke makes a fresh instance for the same fragment
 * through create, runs invokeSuspend once and returns Unit. The body does nothing unless
 * MainActivity.sMetricEnabled is set and the fragment still has a context. Otherwise it starts the
 * Mobile Ads SDK, derives the ad size, loads a request and attaches the view. The fragment's
 * binding and application fields must be set before it runs, or it throws
 * UninitializedPropertyAccessException.
 */
package app.brarario.workout4;

import app.brarario.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.brarario.MainActivity;
import app.brarario.workout.TrainingFragment;

import app.databinding.ActivityBaseBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingBannerAd extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment that supplies the context, resources, binding and application; create passes it
     * on to every new instance.
     */
    public final TrainingFragment this$0;

    public TrainingBannerAd(TrainingFragment trainingFragment, Continuation completion) {
        // Arity 2 matches invoke, which takes the coroutine scope and the completion continuation.
        super(2, completion);
        this.this$0 = trainingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrainingBannerAd(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call runs on its own new instance, so no continuation state is shared between runs.
        TrainingBannerAd block = (TrainingBannerAd) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in from the previous step is rethrown here, before any view work
        // starts.
        ResultKt.throwOnFailure(result);
        if (MainActivity.sMetricEnabled) {
            // A detached fragment has no context, and then no ad is built at all.
            Context context = this.this$0.getContext();
            if (context != null) {
                TrainingFragment trainingFragment = this.this$0;
                // The listener has nothing to do once the SDK is ready.
                MobileAds.initialize(context, initializationStatus -> { });
                AdView adView = new AdView(context);
                DisplayMetrics displayMetrics = trainingFragment.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                ActivityBaseBinding trainingBinding = trainingFragment.binding;
                if (trainingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The container reports 0 before it has been laid out, and the full screen width
                // in pixels is used instead.
                float width = trainingBinding.frameContainer.getWidth();
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // Converts pixels to dp with truncation: for example, 1080 px at density 2.75
                // gives 392.7, stored as 392.
                int adWidth = (int) (width / displayMetrics.density);
                Context application = trainingFragment.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                AdSize adSize = AdSize.BANNER;
                // Falls back to the given context when it has no application context.
                Context appContext = application;
                if (application.getApplicationContext() != null) {
                    appContext = application.getApplicationContext();
                }
                Resources resources = appContext.getResources();
                // Stays -1 when resources, metrics or configuration are missing, and that case
                // selects AdSize.INVALID.
                int screenHeight = -1;
                if (resources != null) {
                    DisplayMetrics screenMetrics = resources.getDisplayMetrics();
                    if (screenMetrics != null && resources.getConfiguration() != null) {
                        screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                    }
                }
                if (screenHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Banner height follows the width, capped at 90 and 15% of the screen height, at least 50.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
                    // Worked example: adWidth 392 is not above 432, so the height is round(392 /
                    // 320 * 50) = 61. A 2340 px screen at density 2.75 is 851 dp, 15% of that
                    // rounds to 128, so the cap is 90 and the size is 392 x 61. A width of 700
                    // gives round(700 / 728 * 90) = 87.
                    int height = adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f);
                    // The floor of 50 is applied after the cap, so it wins. On a 300 dp tall
                    // screen the cap is 45, yet the height is still 50.
                    adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
                }
                adView.setAdSize(adSize);
                // The ad unit id is read from a string resource through the new view's own
                // resources.
                adView.setAdUnitId(adView.getResources().getString(R.string.ad_unit_banner));
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                // The load starts before the view is in the hierarchy, and no listener is attached
                // to its outcome.
                adView.loadAd(adRequest);
                // The binding field is read and checked again rather than reusing the earlier
                // local.
                ActivityBaseBinding trainingBinding2 = trainingFragment.binding;
                if (trainingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each run adds one more AdView to frameContainer. Nothing here removes an earlier
                // one.
                trainingBinding2.frameContainer.addView(adView);
            }
        }
        return Unit.INSTANCE;
    }
}
