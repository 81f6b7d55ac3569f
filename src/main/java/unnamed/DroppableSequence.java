/*
 * A Kotlin Sequence that can also return a sequence with its first n elements skipped.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface DroppableSequence extends Sequence {
   Sequence drop(int n);
}
