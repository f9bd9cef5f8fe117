package collections;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serving many callbacks; mode fixes both the argument type and the target type.
 */
public final class UiCallback extends Lambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    public final Object target;

    public UiCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 10:
                Integer resId = (Integer) obj;
                // Mode 10 expects a non-null drawable resource id.
                Intrinsics.checkNotNull(resId);
                ((ImageView) this.target).setImageResource(resId.intValue());
                return Unit.INSTANCE;
        }
        // Only while the switch has no default kind.
        throw new IllegalArgumentException("mode " + this.mode);
    }
}
