/*
 * Immutable pairing of an ad source with the settings used for it.
 */
package ads.core;

public final class RequestConfig {

    public final AdSource source;
    public final AdSettings settings;

    public RequestConfig(AdSource source, AdSettings settings) {

        this.source = source;
        this.settings = settings;

    }

}
