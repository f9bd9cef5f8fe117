/*
 * Exposes the host delegate's fetch as a suspending call returning its result.
 */
package app.input

class InitialFetch(private val host: InputHost) {
    suspend operator fun invoke(): Any? = host.delegate.fetch()
}
