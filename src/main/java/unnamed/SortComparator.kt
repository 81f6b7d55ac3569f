/*
 * Picks one of six comparison rules by the type code given at construction and casts both
 * arguments to that rule's type, so arguments of the wrong kind throw ClassCastException. Codes 0
 * and 2 order i36 values by p in opposite directions, and any code other than 0 to 4 falls back to
 * sortKey.
 */
package unnamed

import java.nio.charset.Charset

class SortComparator(@JvmField val type: Int) : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int = when (type) {
        0 -> compareNodesDescending(p0 as i36, p1 as i36)
        1 -> compareNamesAfterPrefix(p0 as String, p1 as String)
        2 -> compareNodesAscending(p0 as i36, p1 as i36)
        3 -> compareCharsets(p0 as Charset, p1 as Charset)
        4 -> compareSecondDescending(p0 as Pair<*, *>, p1 as Pair<*, *>)
        else -> compareSortKeys(p0 as SortKeyProvider, p1 as SortKeyProvider)
    }

    private fun compareNodesDescending(first: i36, second: i36): Int {
        // Ties on p fall back to hashCode, so distinct objects with equal p still get an order in
        // either direction.
        val result = second.p.compareTo(first.p)
        return if (result == 0) {
            first.hashCode().compareTo(second.hashCode())
        } else {
            result
        }
    }

    private fun compareNamesAfterPrefix(first: String, second: String): Int {
        // The first four characters are not compared.
        for (i in 4 until minOf(first.length, second.length)) {
            val firstChar = first[i]
            val secondChar = second[i]
            if (firstChar == secondChar) {
                continue
            }
            // Characters compare by their UTF-16 code, e.g. "abcdX" against "abcdY" gives -1;
            // strings shorter than five characters skip the loop.
            return if (firstChar.compareTo(secondChar) >= 0) {
                1
            } else {
                -1
            }
        }
        // When every compared character matches, the longer string sorts later.
        val firstLength = first.length
        val secondLength = second.length
        return if (firstLength == secondLength) {
            0
        } else if (firstLength >= secondLength) {
            1
        } else {
            -1
        }
    }

    private fun compareNodesAscending(first: i36, second: i36): Int {
        val result = first.p.compareTo(second.p)
        return if (result == 0) {
            first.hashCode().compareTo(second.hashCode())
        } else {
            result
        }
    }

    private fun compareCharsets(first: Charset, second: Charset): Int = compareValues(c82.I(first), c82.I(second))

    /**
     * Arguments are swapped so larger Float values come first; compareValues ranks null lowest, so
     * after the swap nulls sort last.
     */
    private fun compareSecondDescending(first: Pair<*, *>, second: Pair<*, *>): Int = compareValues(second.second as Float?, first.second as Float?)

    private fun compareSortKeys(first: SortKeyProvider, second: SortKeyProvider): Int = first.sortKey().compareTo(second.sortKey())

    companion object {
        // Shared instance of code 0, the descending order by p.
        @JvmField
        val DESCENDING = SortComparator(0)
    }
}
