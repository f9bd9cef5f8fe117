/*
 * Runs one of two deferred UI updates, chosen by the int given to the constructor. Type 12
 * finishes the loading state of a subscription screen's progress panel, and type 16 calls
 * updateDemoStep(false) on the guide view model. Any other value does nothing.
 */
package app.brarario.transport;

import android.graphics.PorterDuff;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import app.brarario.MainActivity;
import app.brarario.SubscriptionFragment;
import app.databinding.ProgressPanelBinding2;
import app.guide.GuideViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTask implements Runnable {
    public final int taskType;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 12:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                ProgressPanelBinding2 progressPanelBinding2 = subscriptionFragment.binding;
                if (progressPanelBinding2 == null) {
                    // An unset binding throws UninitializedPropertyAccessException; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the spinner keeps its space. The icon is made visible
                // (0) only after its image has been chosen.
                progressPanelBinding2.loadingIndicator.setVisibility(4);
                if (MainActivity.sHasSeenIntro) {
                    ImageView imageView = progressPanelBinding2.iconImage;
                    imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), 2131100443), PorterDuff.Mode.SRC_IN);
                    imageView.setImageResource(2131230846);
                } else {
                    ImageView imageView2 = progressPanelBinding2.iconImage;
                    // The filter is cleared so that a tint set earlier by the other branch does
                    // not carry over.
                    imageView2.clearColorFilter();
                    imageView2.setImageResource(2131230991);
                }
                progressPanelBinding2.iconImage.setVisibility(0);
                break;
            case 16:
                ((GuideViewModel) this.target).updateDemoStep(false);
                break;
        }
    }
}
