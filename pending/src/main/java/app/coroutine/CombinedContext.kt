/*
 * Stores a coroutine context as a left-leaning chain in which each node pairs a left context with
 * one element, the newest element sitting outermost. fold recurses into left before applying
 * element, so it visits elements oldest first, while get walks from the outermost element inward.
 * minusKey rebuilds only the nodes above the removed element. plus folds the added context onto
 * this one, dropping any element with the same key and re-placing a ContinuationInterceptor at the
 * outermost position.
 */
package app.coroutine

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element,
) : CoroutineContext, Serializable {

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match on this node's element is dropped by returning left as it is, without searching
        // left for the key.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when the key was absent avoids allocating a new node.
            newLeft === left -> this
            // A chain reduced to one element collapses to that bare element rather than wrapping
            // it with an empty left.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Equal size plus mutual containment makes equality independent of the order in which
        // elements were added.
        if (size() != other.size()) return false
        return other.containsAll(this)
    }

    /**
     * Summing the hashes keeps hashCode independent of element order, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    private fun CombinedContext.size(): Int {
        // Counting starts at 2 for this node's element and its innermost left; for
        // CombinedContext(CombinedContext(a, b), c) one more step finds the inner node and the
        // result is 3.
        var size = 2
        var cur = left
        while (true) {
            cur = (cur as? CombinedContext)?.also { size++ }?.left ?: break
        }
        return size
    }

    private fun CombinedContext.contains(element: CoroutineContext.Element): Boolean =
        this[element.key] == element

    // Every element of the given chain, including its innermost left element, must be present here.
    private fun CombinedContext.containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left of a chain is cast to a single Element, so the chain must not
                // end in any other kind of context.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun get(key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        var cur = this
        while (true) {
            // Outer elements are checked first, so the newest match is returned.
            cur.element[key]?.let { return it }
            val next = cur.left
            when (next) {
                is CombinedContext -> cur = next
                else -> return next[key]
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else {
            return context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    // An interceptor already present is taken out and re-appended after the new
                    // element; adding B to [A, I] gives CombinedContext(CombinedContext(A, B), I),
                    // read as [A, B, I].
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        when {
                            left === EmptyCoroutineContext -> CombinedContext(element, interceptor)
                            else -> CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
        }
    }
}
