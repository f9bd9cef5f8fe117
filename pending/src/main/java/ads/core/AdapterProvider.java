/*
 * Looks up adapter wrappers by key in one of two modes, fixed by the constructor. The RTB mode
 * reads an RtbAdapterCache or the loader. The mediation mode loads each adapter once and keeps it
 * in a HashMap. The mode field decides how cache is cast, so it must match the constructor that
 * was used.
 */
package ads.core;

import android.os.RemoteException;

import client.ClientSingletons;
import logging.AdLog;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdapterProvider implements AdapterSource {

    public final int mode;

    public final Object cache;

    public final AdapterLoader loader;

    public AdapterProvider(RtbAdapterCache cache, AdapterLoader loader) {

        this.mode = 1;

        this.cache = cache;
        this.loader = loader;

    }

    public AdapterProvider(AdapterLoader loader) {

        this.mode = 0;

        this.cache = new HashMap();
        this.loader = loader;

    }

    @Override
    public AdapterWrapper getAdapter(String key, JSONObject credentials) throws AdapterException {

        switch (this.mode) {

            case 1: {

                RtbAdapter adapter = null;

                // A client flag chooses between two sources. One loads the RTB adapter through the
                // loader, where a RemoteException is logged and yields null. The other reads the
                // adapter from the cache's concurrent map.
                if (((Boolean) ClientSingletons.instance.flags.get(AdFlags.useRtbLoader))) {

                    try {

                        if (false) {
                            throw (RemoteException) null;
                        }

                        adapter = this.loader.loadRtbAdapter(key);

                    } catch (RemoteException storage) {

                        AdLog.error("Coundn't create RTB adapter: ", storage);

                    }

                } else {

                    ConcurrentHashMap map = ((RtbAdapterCache) this.cache).adapters;

                    if (map.containsKey(key)) {

                        adapter = (RtbAdapter) map.get(key);

                    }

                }

                // A new wrapper is built on each call, and an unknown key returns null.
                return adapter != null ? new AdapterWrapper(adapter, new RtbCallback(), key) : null;

            }

            default: {

                // Locking on this makes the check, load and put atomic, so concurrent calls for
                // one key load the adapter only once. If loading throws, nothing is cached.
                synchronized (this) {

                    AdapterWrapper adapter = (AdapterWrapper) ((HashMap) this.cache).get(key);

                    if (adapter == null) {

                        MediationAdapter loadedAdapter = this.loader.loadAdapter(key, credentials);

                        adapter = new AdapterWrapper(loadedAdapter, new MediationCallback(), key);

                        ((HashMap) this.cache).put(key, adapter);

                    }

                    return adapter;

                }

            }

        }

    }

}
