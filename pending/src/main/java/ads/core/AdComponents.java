/*
 * Immutable holder that bundles a request, its configuration and the listener to notify, so they
 * can be passed around together.
 */
package ads.core;

public final class AdComponents {

    public final RequestInfo request;
    public final ConfigInfo config;
    public final RequestListener listener;

    public AdComponents(RequestInfo request, ConfigInfo config, RequestListener listener) {

        this.request = request;
        this.config = config;
        this.listener = listener;

    }

}
