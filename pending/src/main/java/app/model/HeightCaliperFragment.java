// The ViewModelProvider.get that R8 inlined into onCreateView; src calls the library's
// ViewModelProvider(this, factory).get(HeightViewModel.class) instead, so this stays here for good.
// Its place: after the factory in HeightCaliperFragment.onCreateView (src/main/java/app/model).

import n0.W_2;

        /**
         * The instance lives in the store returned by d(). The same key only finds a shared
         * instance within that one store.
         */
        W_2 viewModelStore = d();
        o0.d_2 extras = c();
        /**
         * The factory is used only when the store has no instance under the key below. Otherwise
         * the stored one is returned.
         */
        L2.e_2 provider = new L2.e_2(viewModelStore, factory, extras);
        h4.c modelClass = h4.m_2.a(HeightViewModel.class);
        String qualifiedName = I2.h_2.r(modelClass);
        /**
         * No key can be built without a qualified name, so the lookup stops here rather than using
         * a null key.
         */
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key as the other height fragments, so all of them share one HeightViewModel in that
        // store.
        HeightViewModel heightViewModel = (HeightViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
