/*
 * Single-method callback that receives a TaskResult through onResult.
 */
package ads.core;

public interface ResultCallback2 {
    void onResult(TaskResult result);
}
