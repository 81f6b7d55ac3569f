/*
 * Matches the text slice from cursor to limit in one of two modes, set by the constructor through
 * kind. Mode 0 compares the slice with a fixed string. Mode 1 parses a run of 1 to 9 digits into
 * an int and passes it to an nr8. A null result means a match.
 */
package unnamed

class PredefinedStringMatcher : dd7 {
    val kind: Int
    val matcher: Any

    /**
     * The expected length is passed to super; the digit mode passes null.
     */
    constructor(predefined: String) : super(predefined.length, "the predefined string " + predefined) {
        this.kind = 0
        this.matcher = predefined
    }

    constructor(digitCountProvider: nr8, debugName: String) : super(null, debugName) {
        this.kind = 1
        this.matcher = digitCountProvider
    }

    override fun a(cursor: Int, limit: Int, options: Any?, pattern: String): ed7? {
        when (kind) {
            0 -> {
                val expected = matcher as String
                // Returns rd on a mismatch and null on an exact match.
                return if (pattern.subSequence(cursor, limit).toString() != expected) {
                    rd(expected, 0.toByte())
                } else null
            }
            else -> {
                val digitCount = limit - cursor
                return when {
                    // An empty slice gives r60(1, 7).
                    digitCount < 1 -> {
                        r60(1, 7)
                    }
                    // More than nine digits gives r60(9, 8); nine digits, at most 999999999, fits
                    // in an Int.
                    digitCount > 9 -> {
                        r60(9, 8)
                    }
                    else -> {
                        val field = matcher as nr8
                        var group = 0
                        for (index in cursor until limit) {
                            // Builds the number left to right, so "042" gives 42.
                            group = group * 10 + (pattern[index] - '0')
                        }
                        field.b(options, ow2(group, digitCount))?.let { jy2(it) }
                    }
                }
            }
        }
    }
}
