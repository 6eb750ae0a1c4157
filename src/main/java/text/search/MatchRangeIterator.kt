/*
 * Splits input.text into the pieces that lie between matches reported by input.rangeFinder,
 * yielding each gap and finally the tail after the last match. hasNext and next share a state (-1
 * not computed, 0 exhausted, 1 nextRange ready), so calculateNext runs once per element. Setting
 * nextIndex to -1 after the tail is emitted makes the following computation end the iteration.
 */
package text.search

/**
 * Lazily yields the ranges of the input text that lie between the matches found by the input's range finder.
 */
class MatchRangeIterator(private val input: SearchInput) : Iterator<IntRange> {

    private var nextRange: IntRange? = null

    private var foundCount = 0
    private var state = -1

    private var searchStart = input.startIndex.coerceIn(0, input.text.length)
    private var nextIndex = searchStart

    private fun calculateNext() {
        if (nextIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        val limit = input.limit
        // With limit 2, the second computation already emits the whole remainder, so at most limit
        // ranges are produced.
        if (limit > 0 && ++foundCount >= limit || nextIndex > input.text.length) {
            nextRange = searchStart..input.text.lastIndex
            nextIndex = -1
        } else {
            val resultPair = input.rangeFinder(input.text, nextIndex)

            if (resultPair == null) {
                nextRange = searchStart..input.text.lastIndex
                nextIndex = -1
            } else {
                val (index, length) = resultPair
                this.nextRange = searchStart until index

                searchStart = index + length
                // An empty match moves nextIndex one past it so the finder is not asked again at
                // the same position.
                nextIndex = searchStart + (if (length == 0) 1 else 0)
            }
        }

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange as IntRange

        nextRange = null
        state = -1
        return result
    }
}
