/*
 * Listener with start and stop hooks and an onEvent taking a TokenRecord.
 */
package ads.core;

public interface PlayerListener {
    void onStart();
    void onEvent(TokenRecord event);
    void onStop();
}
