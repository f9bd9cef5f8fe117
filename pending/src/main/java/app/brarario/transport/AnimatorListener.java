/*
 * Applies each frame of a running ValueAnimator to the icon view of its target, either as alpha or
 * as scale, with the mode fixed by the int given to the constructor.
 */
package app.brarario.transport;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final ListSource target;

    public AnimatorListener(ListSource listSource, int i) {
        this.animationType = i;
        this.target = listSource;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 fades the icon. Any other value scales both axes equally, so a frame value of 0.5
        // draws the icon at half width and half height.
        switch (this.animationType) {
            case 0:
                IconBehavior behavior = this.target;
                behavior.getClass();
                // The animator must produce Float values, as one built with ofFloat does; any
                // other value type fails this cast.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View iconView = behavior.iconView;
                iconView.setAlpha(alpha);
                break;
            default:
                IconBehavior scaleBehavior = this.target;
                scaleBehavior.getClass();
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View scaledView = scaleBehavior.iconView;
                scaledView.setScaleX(scale);
                scaledView.setScaleY(scale);
                break;
        }
    }
}
