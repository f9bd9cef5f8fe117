/*
 * Forwards a URI and its input event to the host delegate's handleEvent, suspending until it
 * finishes.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class InputEventHandler(
    private val host: InputHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        host.delegate.handleEvent(uri, event)
    }
}
