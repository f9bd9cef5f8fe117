/*
 * IInterface wrapper over an IBinder; the descriptor and version go unchanged to BinderBase.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy2 extends BinderBase implements IInterface {

    public ServiceProxy2(IBinder iBinder, String descriptor, int version) {
        super(iBinder, descriptor, version);
    }
}
