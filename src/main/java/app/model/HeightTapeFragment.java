package app.model;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.CategoryScrollBinding;
import databinding.CategoryScrollBindingImpl;
import n0.W_2;

public final class HeightTapeFragment extends k0.u_2 {
    public CategoryScrollBinding binding;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        c0.h_2 categoryScrollBindingInflate = c0.c.a(layoutInflater, 2131492918, viewGroup, false);
        this.binding = (CategoryScrollBinding) categoryScrollBindingInflate;
        Activity activity = g();
        // Throws when detached, since the factory needs the Application.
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
        HeightViewModel heightViewModel = (HeightViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        CategoryScrollBinding categoryScrollBinding = this.binding;
        // The field and flags live on the Impl, so the binding must be this concrete class.
        CategoryScrollBindingImpl categoryScrollBindingImpl = (CategoryScrollBindingImpl) categoryScrollBinding;
        categoryScrollBindingImpl.mViewModel = heightViewModel;
        // This layout uses flag 2 for the view model, not 8 as the image layouts do; the flag must
        // match this binding's own flag layout.
        synchronized (categoryScrollBindingImpl) {
            categoryScrollBindingImpl.mDirtyFlags |= 2L;
        }
        categoryScrollBindingImpl.N(6);
        categoryScrollBindingImpl.B0();
        c0.h_2 categoryScrollBinding2 = this.binding;
        categoryScrollBinding2.E0(o());
        c0.h_2 categoryScrollBinding3 = this.binding;
        View root = categoryScrollBinding3.h;
        return root;
    }
}
