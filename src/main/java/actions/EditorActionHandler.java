package actions;

import app.brarario.guideOfMovements.GuideOfMovementsFragment;
import app.guide.GuideViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Editor actions by kind. Kind 7 (the guide of movements): the typed 1RM weight becomes the
 * weight and the bands and loads follow it; an empty or unreadable field changes nothing.
 */
public final class EditorActionHandler extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                GuideOfMovementsFragment fragment = (GuideOfMovementsFragment) this.target;
                GuideViewModel viewModel = fragment.viewModel;
                // toIntOrNull gives null for an empty field, spaces, decimals or a number beyond
                // the Int range, and each of those leaves the weight as it was.
                Integer weight = kotlin.text.StringsKt.toIntOrNull(fragment.binding.inputField.getText().toString());
                if (weight != null) {
                    viewModel.weight1RM.setValue(weight);
                    // Comes after setValue, so the update reads the new 1RM.
                    viewModel.updateDemoValues();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
