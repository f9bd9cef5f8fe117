/*
 * Relays every overlay lifecycle call to a delegate. Showing and closing additionally emit an
 * AdEvent to a sink, always after the delegate has handled the call.
 */
package ads.core;

public final class ForwardingListener implements overlay.OverlayListener {
    public final OverlayEvents delegate;
    public final EventSink sink;

    public ForwardingListener(OverlayEvents delegate, EventSink sink) {
        this.delegate = delegate;
        this.sink = sink;
    }

    @Override
    public final void onPause() {
        delegate.onPause();
    }

    @Override
    public final void onShown() {
        delegate.onShown();
        // Code 26 marks shown and is sent only after the delegate returns. If the delegate throws,
        // no event is sent.
        sink.dispatch(new AdEvent(26));
    }

    @Override
    public final void onClosed(int code) {
        delegate.onClosed(code);
        // Code 25 marks closed. The close code itself is not forwarded to the sink.
        sink.dispatch(new AdEvent(25));
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    @Override
    public final void onStart() {
        delegate.onStart();
    }

    @Override
    public final void onStop() {
        delegate.onStop();
    }
}
