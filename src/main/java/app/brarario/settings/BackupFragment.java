/*
 * Backup settings screen: the constructor registers two activity-result launchers, and
 * onCreateView inflates the layout, builds a BackupViewModel from the app database's TrainingDao,
 * binds it to the layout, and wires the buttons, the four checkboxes and two LiveData observers.
 * The mutable fields are set in onCreateView in the order application, binding, viewModel, and the
 * listener and callback objects receive this fragment, so anything that reads those fields must
 * run after onCreateView. Each explicit null check throws UninitializedPropertyAccessException
 * naming the field rather than letting a NullPointerException surface later.
 */
package app.brarario.settings;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.brarario.TrainingDatabase;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.brarario.R;

import app.databinding.AbstractProgressBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;

import app.loader.BackupClickListener;
import app.loader.BackupResultCallback;
import app.loader.BackupStateObserver;
import app.loader.BackupSwitchListener;
import app.loader.BackupViewModel;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.table.TrainingDao;

import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.RoutineViewModelFactory;

public final class BackupFragment extends androidx.fragment.app.Fragment {
    /**
     * The two launchers differ only in the index given to BackupResultCallback: 0 for
     * backupLauncher and 1 for restoreLauncher.
     */
    public final ActivityResultLauncher backupLauncher;
    public final ActivityResultLauncher restoreLauncher;
    public Application application;
    public AbstractProgressBinding binding;
    public BackupViewModel viewModel;

    /**
     * Registration happens in the constructor because registerForActivityResult must be called
     * before the fragment is created; registering later, for example from a click handler, throws
     * IllegalStateException.
     */
    public BackupFragment() {
        final ActivityResultContracts.StartActivityForResult backupContract = new ActivityResultContracts.StartActivityForResult();
        backupLauncher = registerForActivityResult(backupContract, new BackupResultCallback(this, 0));
        final ActivityResultContracts.StartActivityForResult restoreContract = new ActivityResultContracts.StartActivityForResult();
        restoreLauncher = registerForActivityResult(restoreContract, new BackupResultCallback(this, 1));
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_backup, container, false);
        Intrinsics.checkNotNullExpressionValue(
            inflate,
            "inflate(...)"
        );
        binding = (AbstractProgressBinding) inflate;

        // getActivity is null when the fragment is not attached; that case throws
        // IllegalArgumentException instead of continuing with a missing application.
        final Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(
            application,
            "getApplication(...)"
        );
        this.application = application;


        // The DAO comes from the database instance obtained for this application; a null result is
        // reported as an uninitialized dataSource.
        final TrainingDao dao = TrainingDatabase.databaseCallback.getTrainingDatabase(application)
            .trainingDao();
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }

        // This re-reads the field just assigned from a value already checked non-null, so the
        // check cannot fire here.
        final Application application2 = this.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        // The factory receives the DAO, the application and the constant 3, and the provider below
        // asks it for the model.
        final RoutineViewModelFactory factory = new RoutineViewModelFactory(dao, application2, 3);
        final ViewModelStore store = getViewModelStore();
        final CreationExtras extras = getDefaultViewModelCreationExtras();
        // The provider uses this fragment's ViewModelStore, so the same BackupViewModel is
        // returned after a configuration change for as long as that store lives.
        final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        final kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(BackupViewModel.class);
        final String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the library's default prefix plus the class's qualified name, the same key
        // provider.get(BackupViewModel.class) would use; a class with no qualified name is
        // rejected just above.
        final BackupViewModel model = this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), BackupViewModel.class);

        final AbstractProgressBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.setViewModel(model);

        final ViewDataBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the view's lifecycle owner set, LiveData read by the layout's binding expressions
        // updates the views while the view is active.
        binding2.setLifecycleOwner(getViewLifecycleOwner());


        final AbstractProgressBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons use BackupClickListener and differ only in the index: 0 here for
        // actionButton, and 1 below for extraButton.
        binding3.actionButton.setOnClickListener(new BackupClickListener(this, 0));

        final AbstractProgressBinding value = binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each checkbox listener gets the whole binding plus its own index, mapped as fourthCheck
        // 0, firstCheck 1, secondCheck 2 and thirdCheck 3.
        final BackupSwitchListener listener = new BackupSwitchListener(value, 0);
        value.fourthCheck.setOnCheckedChangeListener(listener);
        final BackupSwitchListener listener2 = new BackupSwitchListener(value, 1);
        value.firstCheck.setOnCheckedChangeListener(listener2);
        final BackupSwitchListener listener3 = new BackupSwitchListener(value, 2);
        value.secondCheck.setOnCheckedChangeListener(listener3);
        final BackupSwitchListener listener4 = new BackupSwitchListener(value, 3);
        value.thirdCheck.setOnCheckedChangeListener(listener4);


        final AbstractProgressBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.extraButton.setOnClickListener(new BackupClickListener(this, 1));


        final BackupViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final LifecycleOwner owner = getViewLifecycleOwner();
        final BackupStateObserver observer = new BackupStateObserver(this, 0);
        // The observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and a recreated view registers fresh ones instead of stacking them. Success
        // and error both use CallbackAdapter index 8 and differ only in the BackupStateObserver
        // index, 0 or 1.
        viewModel.successMessage.observe(owner, new CallbackAdapter(observer, 8));



        final BackupViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final LifecycleOwner owner2 = getViewLifecycleOwner();
        final BackupStateObserver observer2 = new BackupStateObserver(this, 1);
        viewModel2.errorMessage.observe(owner2, new CallbackAdapter(observer2, 8));

        final ViewDataBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View root = binding6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
