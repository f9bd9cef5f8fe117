/*
 * Observer function for the training fragment that dispatches on stage to one of nine UI updates,
 * each taking the observed value as its argument. Stages 0 to 7 handle, in order, the top divider
 * animation, the unit-aware caption, the unit-aware title, navigation to wrap-up, the action bar
 * title, the demo dialog, the options menu and the bottom divider background. Any other stage
 * formats a second count as m:ss. The fragment's binding and resources are read at call time, so
 * they must still be available when the value arrives.
 */
package app.brarario.workout4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Objects;

import app.databinding.ActivityBaseBinding;
import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.workout.TrainingFragment;
import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.NoOpDialogListener;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;
import collections.UiCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateUpdater extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value above 7 or below 0 reaches the default time
     * formatter.
     */
    public final int stage;
    public final TrainingFragment fragment;

    public ViewStateUpdater(TrainingFragment fragment, int stage) {
        super(1);
        this.stage = stage;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ActionBar actionBar = null;
        String text = null;
        TrainingFragment fragment = this.fragment;
        switch (stage) {
            case 0: {
                Number number = (Integer) value;
                // A null value is ignored; otherwise it is an animation resource id, loaded
                // against the application.
                if (number != null) {
                    int animationId = number.intValue();
                    ActivityBaseBinding binding = fragment.binding;
                    Animation animation = AnimationUtils.loadAnimation(fragment.application, animationId);
                    binding.viewDividerTop.startAnimation(animation);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer amount = (Integer) value;
                ActivityBaseBinding binding = fragment.binding;
                // Uses the metric string when MainActivity.sUnitSystem equals "metric" and the
                // imperial one for any other value, including null. A null amount clears the
                // caption.
                String caption = amount != null
                        ? Objects.equals(MainActivity.sUnitSystem, "metric") ? fragment.getResources().getString(R.string.guide_min_metric, amount)
                        : fragment.getResources().getString(R.string.guide_min_imperial, amount) : text;
                binding.textCaption.setText(caption);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer amount = (Integer) value;
                ActivityBaseBinding binding = fragment.binding;
                // Applies the same unit choice as the caption, this time to the title text.
                String title = amount != null
                        ? Objects.equals(MainActivity.sUnitSystem, "metric") ? fragment.getResources().getString(R.string.guide_max_metric, amount)
                        : fragment.getResources().getString(R.string.guide_max_imperial, amount) : text;
                binding.textTitle.setText(title);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean finished = (Boolean) value;
                // Expects a non-null Boolean. Navigation happens only for true, and only while the
                // fragment still has a view.
                if (finished) {
                    View view = fragment.getView();
                    if (view != null) {
                        Navigation.findNavController(view).navigate(R.id.action_training_to_wrapUp, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Integer level = (Integer) value;
                AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                if (activity != null) {
                    actionBar = activity.getSupportActionBar();
                }

                if (actionBar != null) {
                    String[] titles = fragment.getResources().getStringArray(R.array.movement_names);
                    // The level value indexes movement_names directly, so it must fall within that
                    // array's bounds.
                    actionBar.setTitle(titles[level.intValue()]);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean show = (Boolean) value;
                // True builds and shows a new dialog; false dismisses the one held in
                // sessionHelper, if there is one.
                if (show) {
                    View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.view_demo_dialog, null, false);
                    ImageView preview = (ImageView) dialogView.findViewById(R.id.imagePreview);
                    WorkoutViewModel viewModel = fragment.viewModel;
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    UiCallback callback = new UiCallback(preview, 10);
                    CallbackAdapter adapter = new CallbackAdapter(callback, 11);
                    // This observer is tied to the view lifecycle owner, so it is removed when the
                    // fragment's view is destroyed. Each true value adds another observer.
                    viewModel.getRepsLabel().observe(owner, adapter);
                    Context context = fragment.getContext();
                    if (context != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                        builder.setView(dialogView);
                        String buttonText = fragment.getResources().getString(R.string.action_ok);
                        NoOpDialogListener listener = new NoOpDialogListener();
                        builder.setPositiveButton(buttonText, listener);
                        (fragment.sessionHelper = builder.create()).show();
                    }

                    // The dismiss listener goes on whatever dialog sessionHelper holds after the
                    // build step. It pauses the view model when that dialog closes.
                    Dialog dialog = fragment.sessionHelper;
                    if (dialog != null) {
                        dialog.setOnDismissListener(new DismissListener(fragment));
                    }
                } else {
                    AlertDialog dialog = fragment.sessionHelper;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Asks the activity to rebuild its options menu; nothing happens when the
                    // fragment has no activity.
                    activity.invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Integer resource = (Integer) value;
                ActivityBaseBinding binding = fragment.binding;
                int resourceId = resource;
                // Expects a non-null resource id, which replaces the bottom divider's background.
                binding.viewDividerBottom.setBackgroundResource(resourceId);
                return Unit.INSTANCE;
            }
            default: {
                Integer seconds = (Integer) value;
                ActivityBaseBinding binding = fragment.binding;
                int totalSeconds = seconds;
                String minutesText = String.valueOf(totalSeconds / 60);
                String secondsText = String.valueOf(totalSeconds % 60);
                // Pads the seconds to two digits but not the minutes: 125 shows as 2:05 and 600 as
                // 10:00.
                String time = minutesText + ":" + (secondsText.length() < 2 ? "0".concat(secondsText) : secondsText);
                binding.textValue.setText(time);
                return Unit.INSTANCE;
            }
        }
    }
}
