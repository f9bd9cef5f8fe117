/*
 * Adds no methods and only types a remote object as an Android IInterface.
 */
package ads.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
