package app.brarario;

import android.util.SparseArray;

/**
 * Ids of the data-binding variables, as the bindings use them.
 */
public class BR {
    /**
     * Id 0 stands for all variables at once. model and viewModel must keep the ids the bindings
     * were built with.
     */
    public static final int _all = 0;

    public static final int model = 3;

    public static final int viewModel = 6;

    static final SparseArray<String> names = new SparseArray<String>();

    static {
        names.put(_all, "_all");
        names.put(model, "model");
        names.put(viewModel, "viewModel");
    }
}
