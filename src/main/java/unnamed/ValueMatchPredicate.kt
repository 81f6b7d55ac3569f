/*
 * Reports whether a holder's text equals the text of the media source in its state.
 */
package unnamed

class ValueMatchPredicate(state: StateHolder?, private val kind: Int) : () -> Boolean {
    private val holder: StateHolder? = state

    override fun invoke(): Boolean {
        // Both kinds run the same comparison. A null holder yields false; a null state value or
        // source makes the right side null; and a non-null value of any other type makes the cast
        // throw.
        return when (kind) {
            0 -> {
                val h = holder ?: return false
                h.text == (h.state.value as MediaSourceHolder?)?.source?.text
            }
            else -> {
                val h = holder ?: return false
                h.text == (h.state.value as MediaSourceHolder?)?.source?.text
            }
        }
    }
}
