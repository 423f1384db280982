package sequence

/**
 * A [Sequence] constructed from a seed and a generation step.
 */
class GeneratorSequence<T : Any>
    (val seed: () -> T?,
     val next: (T) -> T?) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // -2: seed not read yet, -1: next item still to be computed, 0: no more items, 1: item ready
        var nextState: Int = -2

        fun computeNext() {
            // The seed is read only on the first call; later items come from the step applied to
            // the previous item, which is non-null here because state 1 was reached.
            nextItem = if (nextState == -2) seed() else this@GeneratorSequence.next(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                computeNext()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) {
                computeNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            // Moving back to -1 means the step runs lazily on the next hasNext or next call, not
            // here.
            val result = nextItem as T
            nextState = -1
            return result
        }
    }
}
