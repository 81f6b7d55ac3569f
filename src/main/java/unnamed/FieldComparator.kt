/*
 * A single Comparator whose constructor integer picks one of nine orderings over ranked entries,
 * files, positioned or indexed items, integer ranges, layered nodes and keyed values. Each branch
 * casts both arguments to its expected type, so passing other types throws ClassCastException.
 */
package unnamed

import java.io.File
import java.util.Comparator

// kind selects which of the orderings below is applied.
class FieldComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> {
            val v1 = o1 as RankedEntry
            val v2 = o2 as RankedEntry
            // Arguments are swapped, so higher rank sorts first.
            v2.rank().compareTo(v1.rank())
        }
        // Newest file first.
        1 -> (o2 as File).lastModified().compareTo((o1 as File).lastModified())
        2 -> (o2 as File).name.compareTo((o1 as File).name)
        // Compares only the fixed-length name prefix; a name shorter than prefixLength throws.
        3 -> (o1 as File).name.substring(0, FileNameFormat.prefixLength)
            .compareTo((o2 as File).name.substring(0, FileNameFormat.prefixLength))
        4 -> (o1 as PositionedItem).position.compareTo((o2 as PositionedItem).position)
        5 -> {
            // Shortest span first: 1..4 (span 3) precedes 0..10 (span 10).
            val v1 = o1 as IntRange
            val v2 = o2 as IntRange
            (v1.last - v1.first) - (v2.last - v2.first)
        }
        6 -> {
            val v1 = o1 as LayeredNode
            val v2 = o2 as LayeredNode
            val z1 = v1.delegate.measurePass.zIndex
            val z2 = v2.delegate.measurePass.zIndex
            // Lower zIndex first; placeOrder breaks ties.
            if (z1 == z2) v1.placeOrder().compareTo(v2.placeOrder()) else z1.compareTo(z2)
        }
        7 -> (o1 as IndexedItem).index.compareTo((o2 as IndexedItem).index)
        else -> ((o1 as Keyed) as KeyedValue).key.compareTo(((o2 as Keyed) as KeyedValue).key)
    }
}
