/*
 * Single-method callback that receives a result as a plain Object.
 */
package ads.core;

public interface ResultCallback {
    void accept(Object result);
}
