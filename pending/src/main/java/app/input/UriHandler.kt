/*
 * Passes a URI to the host delegate's handleUri as a suspending call.
 */
package app.input

import android.net.Uri

class UriHandler(
    private val host: InputHost,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        host.delegate.handleUri(uri)
    }
}
