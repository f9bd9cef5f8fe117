package app.animation;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import anim.Interpolator;

import app.brarario.faq.Fragment;

import core.UnitValue;

import app.databinding.DashboardBinding;

import functions.Callable1;

import runtime.FunctionLambda;
import runtime.NullChecks;

/**
 * Fragment callbacks dispatched by kind: logo image, header animation, link opening and FAQ item
 * toggling.
 */
public final class FaqEventHandler extends FunctionLambda implements Callable1 {
    public final int kind;
    public final Fragment fragment;

    public FaqEventHandler(Fragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object call(Object obj) {
        Fragment fragment;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                DashboardBinding dashboardBinding = this.fragment.binding;
                if (dashboardBinding != null) {
                    // The logo drawable is chosen from the emitted integer, which must not be
                    // null.
                    NullChecks.checkNotNull(num);
                    dashboardBinding.logoView.setImageResource(Interpolator.drawableFor(501, num));
                    return UnitValue.VALUE;
                }
                NullChecks.throwUninitialized("binding");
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
                            // The animation is chosen from the view model's counter, not from the
                            // emitted flag.
                            dashboardBinding2.headerView.startAnimation(AnimationUtils.loadAnimation(application, Interpolator.animationFor(viewModel.counter)));
                            return UnitValue.VALUE;
                        }
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    NullChecks.throwUninitialized("application");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 2:
                String str = (String) obj;
                // A null link is ignored. A link that no app can handle shows a long toast instead
                // of crashing.
                if (str != null) {
                    fragment = this.fragment;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    try {
                        fragment.openIntent(intent);
                    } catch (ActivityNotFoundException unused) {
                        Application application2 = fragment.application;
                        if (application2 != null) {
                            // string resource: message for a link no app can open
                            Toast.makeText(application2, 2131952194, 1).show();
                        } else {
                            NullChecks.throwUninitialized("application");
                            throw null;
                        }
                    }
                }
                return UnitValue.VALUE;
            default:
                // Any other kind expects a FaqItem and animates it by id to its expanded state.
                FaqItem faqItem = (FaqItem) obj;
                fragment = this.fragment;
                int id = faqItem.id;
                boolean expanded = faqItem.expanded;
                fragment.animateView(id, expanded);
                return UnitValue.VALUE;
        }
    }
}
