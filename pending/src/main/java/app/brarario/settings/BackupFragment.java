package app.brarario.settings;

import L2.e_2;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.brarario.TrainingDatabase;

import c0.c;
import c0.h_2;

import app.databinding.AbstractProgressBinding;

import h4.f_2;
import h4.m_2;

import i.a_2;

import menu.T_2;
import menu.n_2;
import menu.u_2;

import app.loader.BackupClickListener;
import app.loader.BackupResultCallback;
import app.loader.BackupStateObserver;
import app.loader.BackupSwitchListener;
import app.loader.BackupViewModel;

import n0.W_2;

import app.state.d_2;

import app.table.TrainingDao;

import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.RoutineViewModelFactory;

/**
 * Screen for backing up and restoring training data; it holds one result launcher for each
 * direction.
 */
public final class BackupFragment extends u_2 {
    public final n_2 backupLauncher;
    public final n_2 restoreLauncher;
    public Application application;
    public AbstractProgressBinding binding;
    public BackupViewModel viewModel;

    public BackupFragment() {
        final a_2 backupContract = new a_2(1);
        // Registration happens in the constructor because result launchers have to exist before
        // the fragment is created; registering later fails.
        backupLauncher = (n_2) M(new BackupResultCallback(this, 0), backupContract);
        final a_2 restoreContract = new a_2(1);
        // The second launcher gets its own contract instance and a callback tagged 1, so restore
        // results never reach the backup handler tagged 0.
        restoreLauncher = (n_2) M(new BackupResultCallback(this, 1), restoreContract);
    }

    @Override
    public final View y(
        LayoutInflater inflater,
        ViewGroup container
    ) {
        f_2.e(inflater, "inflater");
        final h_2 inflate = c.a(inflater, 2131492935, container, false);
        f_2.d(
            inflate,
            "inflate(...)"
        );
        binding = (AbstractProgressBinding) inflate;

        final Activity activity = g();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Application application = activity.getApplication();
        f_2.d(
            application,
            "getApplication(...)"
        );
        this.application = application;


        // Both the DAO and the application are checked before the factory is built, so a missing
        // one fails here rather than inside the view model.
        final TrainingDao dao = TrainingDatabase.databaseCallback.getTrainingDatabase(application)
            .trainingDao();
        if (dao == null) {
            f_2.g("dataSource");
            throw null;
        }

        final Application application2 = this.application;
        if (application2 == null) {
            f_2.g("application");
            throw null;
        }

        final RoutineViewModelFactory factory = new RoutineViewModelFactory(dao, application2, 3);
        final W_2 store = d();
        final d_2 extras = c();
        final e_2 provider = new e_2(store, factory, extras);
        final h4.c modelClass = m_2.a(BackupViewModel.class);
        final String className = I2.h_2.r(modelClass);
        // A class without a canonical name cannot form the store key and is rejected here.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default provider key plus the class name, so the same view model instance
        // is reused across re-creations of this fragment.
        final BackupViewModel model = this.viewModel = (BackupViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        final AbstractProgressBinding binding1 = binding;
        if (binding1 == null) {
            f_2.g("binding");
            throw null;
        }
        binding1.setViewModel(model);

        final h_2 binding2 = binding;
        if (binding2 == null) {
            f_2.g("binding");
            throw null;
        }
        // The lifecycle owner must be set, or LiveData bound in the layout never updates the
        // views.
        binding2.E0(o());


        final AbstractProgressBinding binding3 = binding;
        if (binding3 == null) {
            f_2.g("binding");
            throw null;
        }
        binding3.actionButton.setOnClickListener(new BackupClickListener(this, 0));

        final AbstractProgressBinding value = binding;
        if (value == null) {
            f_2.g("binding");
            throw null;
        }
        // Each switch gets its own index 0 to 3; the indices do not follow the order of the names
        // fourthCheck, firstCheck, secondCheck, thirdCheck.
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
            f_2.g("binding");
            throw null;
        }
        binding5.extraButton.setOnClickListener(new BackupClickListener(this, 1));


        final BackupViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            f_2.g("viewModel");
            throw null;
        }
        final T_2 owner = o();
        final BackupStateObserver observer = new BackupStateObserver(this, 0);
        // Backup and restore status use separate observers, tags 0 and 1, tied to the view
        // lifecycle so they stop when the view is destroyed.
        viewModel.backupStatus.e(owner, new CallbackAdapter(observer, 8));



        final BackupViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            f_2.g("viewModel");
            throw null;
        }
        final T_2 owner2 = o();
        final BackupStateObserver observer2 = new BackupStateObserver(this, 1);
        viewModel2.restoreStatus.e(owner2, new CallbackAdapter(observer2, 8));

        final h_2 binding6 = binding;
        if (binding6 == null) {
            f_2.g("binding");
            throw null;
        }
        final View root = binding6.h;
        f_2.d(root, "getRoot(...)");
        return root;
    }
}
