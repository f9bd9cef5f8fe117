/*
 * Inflates fragment_body_tracker_info_0 through data binding, attaches a fragment-scoped
 * HeightViewModel from a kind-0 factory, and returns the root view. It follows the same steps as
 * HeightCaliperFragment, but its binding type exposes mViewModel without a further cast.
 */
package app.model;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ImageTextBinding;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class HeightFragment extends Fragment {
    public ImageTextBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ViewDataBinding categoryImageBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_body_tracker_info_0, viewGroup, false);
        this.binding = (ImageTextBinding) categoryImageBindingInflate;
        Activity activity = getActivity();
        // Fails fast when the fragment is detached, because the factory needs the activity's
        // Application.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        HeightViewModelFactory factory = new HeightViewModelFactory(application, 0);
        HeightViewModel heightViewModel = new ViewModelProvider(this, factory).get(HeightViewModel.class);
        ImageTextBinding categoryImageBinding = this.binding;
        categoryImageBinding.mViewModel = heightViewModel;
        // The dirty flag and notifyPropertyChanged stand in for a setter, since mViewModel was
        // assigned directly.
        synchronized (categoryImageBinding) {
            categoryImageBinding.dirtyFlags |= 8L;
        }
        categoryImageBinding.notifyPropertyChanged(6);
        categoryImageBinding.executePendingBindings();
        ViewDataBinding categoryImageBinding2 = this.binding;
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        categoryImageBinding2.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding categoryImageBinding3 = this.binding;
        View root = categoryImageBinding3.getRoot();
        return root;
    }
}
