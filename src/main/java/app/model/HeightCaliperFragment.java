package app.model;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.CategoryImageTextBinding;
import databinding.CategoryImageTextBindingImpl;
import n0.W_2;

public final class HeightCaliperFragment extends k0.u_2 {
    public CategoryImageTextBinding binding;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        c0.h_2 categoryImageTextBindingInflate = c0.c.a(layoutInflater, 2131492916, viewGroup, false);
        this.binding = (CategoryImageTextBinding) categoryImageTextBindingInflate;
        Activity activity = g();
        // Fails fast when detached, because the view model factory needs the Application.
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
        // Same key as the other height fragments, so all of them share one HeightViewModel in that
        // store.
        HeightViewModel heightViewModel = (HeightViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        CategoryImageTextBinding categoryImageTextBinding = this.binding;
        // mViewModel and mDirtyFlags are reached through the Impl, so the binding must be this
        // concrete class.
        CategoryImageTextBindingImpl categoryImageTextBindingImpl = (CategoryImageTextBindingImpl) categoryImageTextBinding;
        categoryImageTextBindingImpl.mViewModel = heightViewModel;
        // Flag 8 is set under the binding's lock before N(6) and B0(), so the rebind sees the new
        // model.
        synchronized (categoryImageTextBindingImpl) {
            categoryImageTextBindingImpl.mDirtyFlags |= 8L;
        }
        categoryImageTextBindingImpl.N(6);
        categoryImageTextBindingImpl.B0();
        c0.h_2 categoryImageTextBinding3 = this.binding;
        categoryImageTextBinding3.E0(o());
        c0.h_2 categoryImageTextBinding4 = this.binding;
        View root = categoryImageTextBinding4.h;
        return root;
    }
}
