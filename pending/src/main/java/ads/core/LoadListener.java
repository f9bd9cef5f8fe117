/*
 * Callback interface receiving a single boolean flag for loading.
 */
package ads.core;

public interface LoadListener {
    void onStateChanged(boolean isLoading);
}
