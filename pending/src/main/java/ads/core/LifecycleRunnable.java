/*
 * Runs one lifecycle call on a LifecycleTarget, chosen by an integer code stored at construction,
 * so the call can be queued as a Runnable.
 */
package ads.core;

public final class LifecycleRunnable implements Runnable {

    /**
     * Despite its name, this holds the dispatch code: 0 calls onResume, 1 calls onPause, and any
     * other value calls onLifecycleEvent.
     */
    public final int bindingAdapterPosition;
    public final LifecycleTarget recyclerViewAdapter;

    public LifecycleRunnable(LifecycleTarget target, int i) {
        bindingAdapterPosition = i;
        recyclerViewAdapter = target;
    }

    @Override
    public final void run() {
        int i = bindingAdapterPosition;
        LifecycleTarget target = recyclerViewAdapter;
        // Each case runs once and returns; e.g. a code of 2 or -1 takes the default branch to
        // onLifecycleEvent.
        switch (i) {
            case 0:
                target.onResume();
                return;
            case 1:
                target.onPause();
                return;
            default:
                target.onLifecycleEvent();


        }
    }
}
