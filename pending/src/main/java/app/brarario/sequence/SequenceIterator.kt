/*
 * Steps lazily through a generator sequence: the first value is read from q of its b, each later
 * value is c applied to the previous one, and iteration stops at the first null.
 */
package app.brarario.sequence

import G0.v_2

class SequenceIterator<T: Any>(internal val sequence: GeneratorSequence<T>): MutableIterator<T> {

    private var state = -2 // -2 -> initial value
    private var nextValue: Any? = null

    private fun calcNext() {
        nextValue = when (state) {
            -2 -> {
                (sequence.b as v_2<*>).q
            }

            else -> {
                val nextFunction = sequence.c as Function1<Any, Any?>
                nextFunction.invoke(nextValue!!)
            }
        }
        // State 0 marks the end and 1 a ready value; next() resets to -1, so the following value
        // is computed only on demand.
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }
        return state == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        state = -1 // we don't know what to expect. Need to calculate the nextValue
        return result
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
