package app.model;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.CategoryImageBinding;
import n0.W_2;

public final class HeightFragment extends k0.u_2 {
    public CategoryImageBinding binding;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        c0.h_2 categoryImageBindingInflate = c0.c.a(layoutInflater, 2131492915, viewGroup, false);
        this.binding = (CategoryImageBinding) categoryImageBindingInflate;
        Activity activity = g();
        // The factory needs the Application, so this view cannot be built while detached from an
        // activity.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        HeightViewModelFactory factory = new HeightViewModelFactory(application, 0);
        W_2 viewModelStore = d();
        o0.d_2 extras = c();
        L2.e_2 provider = new L2.e_2(viewModelStore, factory, extras);
        h4.c modelClass = h4.m_2.a(HeightViewModel.class);
        String qualifiedName = I2.h_2.r(modelClass);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default prefix plus the class name, so every fragment asking with this
        // key from the same store gets one shared instance.
        HeightViewModel heightViewModel = (HeightViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        CategoryImageBinding categoryImageBinding = this.binding;
        categoryImageBinding.mViewModel = heightViewModel;
        // Marks the view-model flag under the binding's lock before N(6) and B0() request a
        // rebind, so the new model is picked up.
        synchronized (categoryImageBinding) {
            categoryImageBinding.mDirtyFlags |= 8L;
        }
        categoryImageBinding.N(6);
        categoryImageBinding.B0();
        c0.h_2 categoryImageBinding2 = this.binding;
        // Ties live-data observation to o(), which lets the binding stop updating when that owner
        // ends.
        categoryImageBinding2.E0(o());
        c0.h_2 categoryImageBinding3 = this.binding;
        View root = categoryImageBinding3.h;
        return root;
    }
}
