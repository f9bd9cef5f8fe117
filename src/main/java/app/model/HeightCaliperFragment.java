/*
 * Inflates the fragment_body_tracker_info_1 layout through data binding. It then obtains a
 * HeightViewModel scoped to this fragment from a kind-0 HeightViewModelFactory and writes it into
 * the binding. Finally it ties the binding to the view's lifecycle and returns the root view.
 */
package app.model;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ImageTextBaseBinding;
import app.databinding.ImageTextDetailBinding;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class HeightCaliperFragment extends Fragment {
    public ImageTextBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container itself.
        ViewDataBinding categoryImageTextBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_body_tracker_info_1, viewGroup, false);
        this.binding = (ImageTextBaseBinding) categoryImageTextBindingInflate;
        Activity activity = getActivity();
        // getActivity returns null when the fragment is not attached, and the factory needs the
        // Application.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        HeightViewModelFactory factory = new HeightViewModelFactory(application, 0);
        // The provider reuses a HeightViewModel already held in this fragment's store, so the
        // constructor's loading coroutine runs only when none exists yet.
        HeightViewModel heightViewModel = new ViewModelProvider(this, factory).get(HeightViewModel.class);
        ImageTextBaseBinding categoryImageTextBinding = this.binding;
        // The concrete binding class is needed to reach mViewModel and dirtyFlags directly.
        ImageTextDetailBinding categoryImageTextBindingImpl = (ImageTextDetailBinding) categoryImageTextBinding;
        categoryImageTextBindingImpl.mViewModel = heightViewModel;
        // mViewModel is written directly, so this flag and notifyPropertyChanged below make the
        // binding re-evaluate, and executePendingBindings applies the change at once.
        synchronized (categoryImageTextBindingImpl) {
            categoryImageTextBindingImpl.dirtyFlags |= 8L;
        }
        categoryImageTextBindingImpl.notifyPropertyChanged(6);
        categoryImageTextBindingImpl.executePendingBindings();
        ViewDataBinding categoryImageTextBinding3 = this.binding;
        // Using the view's lifecycle lets LiveData in the layout update the UI and stop observing
        // when the view is destroyed.
        categoryImageTextBinding3.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding categoryImageTextBinding4 = this.binding;
        View root = categoryImageTextBinding4.getRoot();
        return root;
    }
}
