/*
 * Builds the home dashboard. A DetailViewModel from this fragment's store, made by
 * RoutineViewModelFactory, is set as the layout's item and asked to refresh. Its streak, body
 * tracker, weight, height, workout, stats and first-use LiveData are then observed through
 * BandsObserver instances indexed 0 to 6, all tied to the view lifecycle. The streak and body
 * tracker panels get a ripple foreground on API 23 and up and a ClickHandler each.
 */
package app.brarario.home;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.RoutineViewModelFactory;

import app.table.TrainingDao;

import app.bands.BandsObserver;
import app.bands.ClickHandler;
import app.bands.DetailViewModel;

import app.databinding.DetailPanelBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class Fragment extends androidx.fragment.app.Fragment {
    public DetailPanelBinding binding;
    public Application application;
    public DetailViewModel viewModel;

    /**
     * Resolves selectableItemBackground from the view's theme; resolveRefs true makes resourceId
     * point at the final drawable, not at another attribute.
     */
    public static void applyRippleForeground(ConstraintLayout view) {
        TypedValue outValue = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        Drawable foreground = ContextCompat.getDrawable(view.getContext(), outValue.resourceId);
        // View.setForeground exists only from API 23, which is why the caller checks the SDK level
        // first.
        view.setForeground(foreground);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        this.binding = (DetailPanelBinding) view;

        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application app = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        this.application = app;
        // The DAO and application are passed to RoutineViewModelFactory, which the provider calls
        // only when the store has no DetailViewModel under the key.
        TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }

        Application currentApplication = this.application;
        if (currentApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        RoutineViewModelFactory viewModelFactory = new RoutineViewModelFactory(dataSource, currentApplication, 2);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);

        // The key matches the one ViewModelProvider.get(Class) builds; local and anonymous classes
        // lack a qualified name and are refused.
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        DetailViewModel model = this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), DetailViewModel.class);

        DetailPanelBinding itemBinding = this.binding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hands the model to the layout's item variable so its binding expressions can read it.
        itemBinding.setItem(model);

        ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        DetailViewModel refreshModel = this.viewModel;
        if (refreshModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // refresh runs before the observers are added; LiveData gives each new observer its latest
        // value once the view lifecycle is started, so a value set now is not missed.
        refreshModel.refresh();

        // Below API 23 the panels get no ripple but still get their click listeners further down.
        if (Build.VERSION.SDK_INT >= 23) {
            DetailPanelBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout streakLayout = layoutBinding.workoutStreakLayout;
            Intrinsics.checkNotNullExpressionValue(streakLayout, "workoutStreakLayout");
            applyRippleForeground(streakLayout);
            ConstraintLayout trackerLayout = layoutBinding.bodyTrackerLayout;
            Intrinsics.checkNotNullExpressionValue(trackerLayout, "bodyTrackerLayout");
            applyRippleForeground(trackerLayout);
        }

        DetailViewModel streakModel = this.viewModel;
        if (streakModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner streakOwner = this.getViewLifecycleOwner();
        // The same local is reused, but each registration gets a new BandsObserver whose index
        // picks the stream it handles.
        BandsObserver observer = new BandsObserver(this, 0);
        // The view lifecycle owner drops these observers in onDestroyView, so a recreated view
        // does not add duplicates to the longer-lived model.
        streakModel.streakLiveData.observe(streakOwner, new CallbackAdapter(observer, 7));
        LifecycleOwner trackerOwner = this.getViewLifecycleOwner();
        observer = new BandsObserver(this, 1);
        streakModel.bodyTrackerLiveData.observe(trackerOwner, new CallbackAdapter(observer, 7));

        DetailViewModel weightModel = this.viewModel;
        if (weightModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner weightOwner = this.getViewLifecycleOwner();
        observer = new BandsObserver(this, 2);
        weightModel.weightLiveData.observe(weightOwner, new CallbackAdapter(observer, 7));

        DetailViewModel heightModel = this.viewModel;
        if (heightModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner heightOwner = this.getViewLifecycleOwner();
        observer = new BandsObserver(this, 3);
        heightModel.heightLiveData.observe(heightOwner, new CallbackAdapter(observer, 7));

        DetailViewModel workoutModel = this.viewModel;
        if (workoutModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner workoutOwner = this.getViewLifecycleOwner();
        observer = new BandsObserver(this, 4);
        workoutModel.workoutLiveData.observe(workoutOwner, new CallbackAdapter(observer, 7));

        DetailViewModel statsModel = this.viewModel;
        if (statsModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner statsOwner = this.getViewLifecycleOwner();
        observer = new BandsObserver(this, 5);
        statsModel.statsLiveData.observe(statsOwner, new CallbackAdapter(observer, 7));
        // A first use sends the user on to the welcome pages.
        observer = new BandsObserver(this, 6);
        statsModel.firstUseFlag.observe(statsOwner, new CallbackAdapter(observer, 7));

        DetailPanelBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ClickHandler handler = new ClickHandler(this, 0);
        // The two panels get ClickHandler instances 0 and 1, both holding this fragment.
        clickBinding.workoutStreakLayout.setOnClickListener(handler);

        clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        handler = new ClickHandler(this, 1);
        clickBinding.bodyTrackerLayout.setOnClickListener(handler);

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's root becomes the fragment's view.
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
