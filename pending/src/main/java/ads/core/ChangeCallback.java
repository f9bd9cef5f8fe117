/*
 * Single-method callback that takes a ChangeEvent through onChange.
 */
package ads.core;

public interface ChangeCallback {
    void onChange(ChangeEvent changeEvent);
}
