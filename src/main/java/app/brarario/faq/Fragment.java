/*
 * Drives a form-style screen from the fragment_faq layout, bound to a WorkoutViewModel created by
 * HeightViewModelFactory. onCreateView starts PrefsFlagSetter in the model's scope, replays the
 * expand animation for items the model already marks as expanded, then registers observers on
 * setEvents, expanded, loading, error and headerText, each wrapped in CallbackAdapter, along with
 * click, touch, editor-action and spinner listeners. animateView maps an item id to one of nine
 * icon views and plays an expand or collapse animation that keeps its end state. The binding field
 * must be set before animateView runs, since it reads the icons from it.
 */
package app.brarario.faq;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.animation.FaqClickListener;
import app.animation.FaqEventHandler;
import app.animation.FaqItem;
import app.animation.PrefsFlagSetter;
import app.animation.ReadInputAndSave;
import app.animation.RmChartSetup;
import app.animation.StepperClickListener;
import app.animation.WorkoutViewModel;

import app.brarario.R;

import com.github.mikephil.charting.charts.LineChart;

import app.databinding.DashboardBinding;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.model.HeightViewModelFactory;
import app.model.KeyboardHideListener;
import app.model.SpinnerListener;
import app.model.TouchListener;

import app.table.LongPressRepeater;

import app.brarario.workout2.CallbackAdapter;

public final class Fragment extends androidx.fragment.app.Fragment {
    public DashboardBinding binding;
    public WorkoutViewModel viewModel;
    public Application application;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        Activity activity = getActivity();
        // With no attached activity the view cannot be built, so this throws
        // IllegalArgumentException instead of continuing with a null application.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        application = activity.getApplication();
        HeightViewModelFactory viewModelFactory = new HeightViewModelFactory(application, 1);
        // Because the model is scoped to this fragment, it outlives a recreated view, which is why
        // its state is read back below.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WorkoutViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // launch a coroutine in the view model's scope
        CoroutineScope filterScope = ViewModelKt.getViewModelScope(viewModel);
        BuildersKt.launch(
                filterScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PrefsFlagSetter(viewModel, null)
        );

        // restore the animation state of the expanded items
        List<FaqItem> checkedSets = viewModel.checkedSets.getValue();
        // checkedSets may not have a value yet; in that case nothing is animated. Collapsed items
        // are skipped and keep the layout's default icon state.
        if (checkedSets != null) {
            for (FaqItem item : checkedSets) {
                if (item.expanded) {
                    // item.expanded is always true at this point, so this always picks the expand
                    // animation.
                    animateView(item.id, item.expanded);
                }
            }
        }

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not receive each event twice. FaqEventHandler kind 3
        // serves setEvents; kinds 0 to 2 serve the observers further down.
        viewModel.setEvents.observe(getViewLifecycleOwner(), new CallbackAdapter(new FaqEventHandler(this, 3), 2));

        // click listeners
        binding.backButton.setOnClickListener(new FaqClickListener(this, 0));
        binding.menuButton.setOnClickListener(new FaqClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new FaqClickListener(this, 2));

        LineChart weight1RmLineChart = binding.chart;
        Context context = getContext();
        int textColor;
        // the chart's text colour comes from the theme; without a context a fixed value is used
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            // Passing true follows attribute references to the final value, whose raw data is then
            // taken as the chart text colour.
            context.getTheme().resolveAttribute(R.attr.okHelpIconColor, typedValue, true);
            textColor = typedValue.data;
        } else {
            textColor = R.color.m3_ref_palette_tertiary100;
        }

        // The chart view and the colour are fixed here at registration; RmChartSetup applies them
        // each time expanded emits.
        viewModel.expanded.observe(getViewLifecycleOwner(), new CallbackAdapter(new RmChartSetup(this, weight1RmLineChart, textColor), 2));

        // TouchListener's default kind hides the soft keyboard.
        binding.rootLayout.setOnTouchListener(new TouchListener(this, 2));
        TextView weightLiftTextView = binding.searchInput;
        // Modes 1 and 2 each get their own saver over the same binding, wrapped together with the
        // fragment in KeyboardHideListener as that field's editor-action listener.
        ReadInputAndSave saveChanges1 = new ReadInputAndSave(binding, this, 1);
        weightLiftTextView.setOnEditorActionListener(new KeyboardHideListener(saveChanges1, this));
        TextView repsTextView = binding.nameInput;
        ReadInputAndSave saveChanges2 = new ReadInputAndSave(binding, this, 2);
        repsTextView.setOnEditorActionListener(new KeyboardHideListener(saveChanges2, this));

        // Each stepper button gets a LongPressRepeater around a StepperClickListener on the shared
        // binding; indexes 0 to 3 are set here, and 4 and 5 follow below.
        binding.exportButton.setOnTouchListener(new LongPressRepeater(new StepperClickListener(binding, 0)));
        binding.filterButton.setOnTouchListener(new LongPressRepeater(new StepperClickListener(binding,1)));
        binding.cancelButton.setOnTouchListener(new LongPressRepeater(new StepperClickListener(binding,2)));
        binding.loginButton.setOnTouchListener(new LongPressRepeater(new StepperClickListener(binding,3)));

        ReadInputAndSave saveChanges0 = new ReadInputAndSave(binding, this, 0);
        // Mode 0 saves the reps-set field, which the tables read.
        binding.emailInput.setOnEditorActionListener(new KeyboardHideListener(saveChanges0, this));

        binding.retryButton.setOnTouchListener(new LongPressRepeater(new StepperClickListener(binding,4)));
        binding.signupButton.setOnTouchListener(new LongPressRepeater(new StepperClickListener(binding,5)));

        // spinner listener
        binding.unitSpinner.setOnItemSelectedListener(new SpinnerListener(this, 1));

        viewModel.loading.observe(getViewLifecycleOwner(), new CallbackAdapter(new FaqEventHandler(this, 0), 2));

        viewModel.error.observe(getViewLifecycleOwner(), new CallbackAdapter(new FaqEventHandler(this, 1), 2));

        viewModel.headerText.observe(getViewLifecycleOwner(), new CallbackAdapter(new FaqEventHandler(this, 2), 2));

        return binding.getRoot();
    }

    /**
     * Ids 0 to 7 select the first to eighth icon; any other id, such as 8, 12 or -1, falls through
     * to ninthIcon.
     */
    public final void animateView(int id, boolean isCurrentlyExpanded) {

        // picks the icon of the item with the given index
        View view;
        switch (id) {
            case 0:
                view = binding.firstIcon;
                break;
            case 1:
                view = binding.secondIcon;
                break;
            case 2:
                view = binding.thirdIcon;
                break;
            case 3:
                view = binding.fourthIcon;
                break;
            case 4:
                view = binding.fifthIcon;
                break;
            case 5:
                view = binding.sixthIcon;
                break;
            case 6:
                view = binding.seventhIcon;
                break;
            case 7:
                view = binding.eighthIcon;
                break;
            default:
                view = binding.ninthIcon;
        }

        // A null icon field fails here with NullPointerException, before an animation is loaded
        // for it.
        Objects.requireNonNull(view);

        Animation animation;

        if (isCurrentlyExpanded) {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.expand_more_less);
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.collapse_more_less);
        }

        // Without fill-after the icon would snap back to its start pose once the animation ends,
        // losing the expanded or collapsed look.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
