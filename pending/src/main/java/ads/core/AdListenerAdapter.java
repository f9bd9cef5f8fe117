/*
 * Translates ad lifecycle callbacks into calls on four collaborators. Openings and closings go to
 * the overlay events, and interactions and readiness go to the loader. Initialization goes to the
 * startup listener, while start and token delivery go to the token listener. Setup, leaving,
 * completion and failure have empty bodies, so those events stop here. Every forwarding method
 * drops the ad handle it is given.
 */
package ads.core;

public final class AdListenerAdapter extends AdListenerBase {
    public final OverlayEvents callbacks;
    public final StartupListener adListener;
    public final EventLoader loader;
    public final TokenListener listener;

    public AdListenerAdapter(OverlayEvents callbacks, StartupListener adListener, EventLoader loader, TokenListener listener) {
        super();
        this.callbacks = callbacks;
        this.adListener = adListener;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void onSetup() {
    }

    @Override
    public final void onStarted(wrapper.ObjectHandle ad) {
        // The started signal carries no ad, so the listener cannot tell which ad began.
        listener.notifyStarted();
    }

    @Override
    public final void onLeft(wrapper.ObjectHandle ad) {
    }

    @Override
    public final void onCompleted(wrapper.ObjectHandle ad) {
    }

    @Override
    public final void onTokenReceived(wrapper.ObjectHandle ad, TokenRecord token) {
        // Only the token is passed on; the ad handle is discarded.
        listener.onToken(token);
    }

    @Override
    public final void onOpened(wrapper.ObjectHandle ad) {
        callbacks.onShown();
    }

    @Override
    public final void onClosed(wrapper.ObjectHandle ad) {
        // Every close reports the same fixed code 4, whatever caused it.
        callbacks.onClosed(4);
    }

    @Override
    public final void onInteraction(wrapper.ObjectHandle ad) {
        // Each interaction becomes a new AdEvent with the constant 4.
        loader.dispatch(new AdEvent(4));
    }

    @Override
    public final void onInitialized(wrapper.ObjectHandle ad) {
        adListener.notifyStartup();
    }

    @Override
    public final void onReady() {
        loader.notifyReady();
    }

    @Override
    public final void onFailed(wrapper.ObjectHandle ad, int position) {
    }
}
