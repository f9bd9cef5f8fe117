/*
 * Lifecycle and navigation callbacks: start, stop, destroy, navigate, refresh and save.
 */
package ads.core;

public interface LifecycleCallbacks {
    void onStart();
    void onStop();
    void onDestroy();
    void onNavigate(NavigationContext newContext, String data, String identifier);

    void onRefresh();
    void onSave();
}
