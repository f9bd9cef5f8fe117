/*
 * Wraps another AdFilter. It delegates matching unchanged and post-processes the async ad result
 * with a Mapper.
 */
package ads.core;

public final class DecoratedLoader implements AdFilter {
    public final AdFilter inner;
    public final Mapper mapper;

    public DecoratedLoader(AdFilter inner, Mapper mapper) {
        this.inner = inner;
        this.mapper = mapper;
    }

    @Override
    public final boolean matches(RequestBundle request, AdConfig configuration) {
        return inner.matches(request, configuration);
    }

    @Override
    public final concurrent.PendingResult createAdAsync(RequestBundle request, AdConfig configuration) {
        concurrent.PendingResult source = inner.createAdAsync(request, configuration);
        // The mapper runs on Defaults.executor once the inner result completes. A failure in the
        // source propagates instead of being mapped.
        return FutureTransforms.transform(source, mapper, Defaults.executor);
    }
}
