/*
 * Single Kotlin lambda class whose kind, fixed at construction, selects one of four reactions for
 * the FAQ Fragment: kind 0 shows a logo frame for an Integer, kind 1 starts a header animation,
 * kind 2 opens a String as a link, and any other kind animates the view for a FaqItem. Each branch
 * reads the Fragment's lateinit fields and throws UninitializedPropertyAccessException naming the
 * first one still unset. When it does not throw, invoke returns Unit.
 */
package app.animation;

import app.brarario.R;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import util.Interpolator;

import app.brarario.faq.Fragment;

import app.databinding.DashboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FaqEventHandler(Fragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the argument's type does not match the
                // kind; the same holds in every branch.
                Integer num = (Integer) obj;
                DashboardBinding dashboardBinding = this.fragment.binding;
                if (dashboardBinding != null) {
                    Intrinsics.checkNotNull(num);
                    dashboardBinding.logoView.setImageResource(Interpolator.frameFor(501, num));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Boolean flag = (Boolean) obj;
                Fragment fragment2 = this.fragment;
                DashboardBinding dashboardBinding2 = fragment2.binding;
                if (dashboardBinding2 != null) {
                    Application application = fragment2.application;
                    if (application != null) {
                        WorkoutViewModel viewModel = fragment2.viewModel;
                        if (viewModel != null) {
                            // The fields are checked in the order binding, application, viewModel;
                            // the animation resource is chosen from the view model's counter.
                            dashboardBinding2.headerView.startAnimation(AnimationUtils.loadAnimation(application, Interpolator.animationFor(viewModel.counter)));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                String str = (String) obj;
                // A null link is ignored, and the branch still returns Unit.
                if (str != null) {
                    fragment = this.fragment;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    try {
                        // If no activity can handle the VIEW intent, the exception is caught and a
                        // long toast is shown instead (duration 1 is Toast.LENGTH_LONG); only this
                        // path needs the application field.
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Application application2 = fragment.application;
                        if (application2 != null) {
                            // string resource: message for a link no app can open
                            Toast.makeText(application2, R.string.faq_link_fail, 1).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached for every kind other than 0, 1 and 2.
                FaqItem faqItem = (FaqItem) obj;
                fragment = this.fragment;
                int id = faqItem.id;
                boolean expanded = faqItem.expanded;
                fragment.animateView(id, expanded);
                return Unit.INSTANCE;
        }
    }
}
