/*
 * Inflates fragment_body_tracker_info_3 through data binding and attaches a fragment-scoped
 * HeightViewModel made by a kind-0 factory. It then binds the view to the view lifecycle and
 * returns the root. The binding is kept in a field after onCreateView returns.
 */
package app.model;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BaseScrollBinding;
import app.databinding.ScrollTextBinding;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class HeightTapeFragment extends Fragment {
    public BaseScrollBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ViewDataBinding categoryScrollBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_body_tracker_info_3, viewGroup, false);
        this.binding = (BaseScrollBinding) categoryScrollBindingInflate;
        Activity activity = getActivity();
        // getActivity is null while the fragment is detached, and the Application is required for
        // the factory.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        HeightViewModelFactory factory = new HeightViewModelFactory(application, 0);
        // Returns the existing instance from this fragment's store when there is one, so the model
        // survives re-creation of the view.
        HeightViewModel heightViewModel = new ViewModelProvider(this, factory).get(HeightViewModel.class);
        BaseScrollBinding categoryScrollBinding = this.binding;
        // Cast to the generated class to reach mViewModel and mDirtyFlags, which this binding
        // names differently from the other layouts.
        ScrollTextBinding categoryScrollBindingImpl = (ScrollTextBinding) categoryScrollBinding;
        categoryScrollBindingImpl.mViewModel = heightViewModel;
        // The dirty flag here is a different bit from the other fragments' because the flags
        // belong to this binding class; the lock matches the binding's own guarding of its flags.
        synchronized (categoryScrollBindingImpl) {
            categoryScrollBindingImpl.mDirtyFlags |= 2L;
        }
        categoryScrollBindingImpl.notifyPropertyChanged(6);
        categoryScrollBindingImpl.executePendingBindings();
        ViewDataBinding categoryScrollBinding2 = this.binding;
        // The view lifecycle owner stops layout observation when the view is destroyed, even if
        // the fragment lives on.
        categoryScrollBinding2.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding categoryScrollBinding3 = this.binding;
        View root = categoryScrollBinding3.getRoot();
        return root;
    }
}
