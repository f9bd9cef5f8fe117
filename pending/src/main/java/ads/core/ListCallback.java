/*
 * Binder interface for a callback that receives a list of items.
 */
package ads.core;

import android.os.IInterface;

import java.util.List;

public interface ListCallback extends IInterface {
    void onListReceived(List items);
}
