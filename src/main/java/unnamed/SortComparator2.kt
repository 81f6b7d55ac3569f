/*
 * Compares two items with one of six strategies chosen by kind, where operand supplies what that
 * strategy needs: a key selector, a target ratio, a delegate comparator, a reference-list holder
 * or selection criteria. Kinds 2 and 3 defer to another comparator and apply their own tie-break
 * only when it reports equality. This lets instances nest into multi-level orderings.
 */
package unnamed

import android.util.Rational

class SortComparator2(val kind: Int, val operand: Any?) : Comparator<Any?> {
   public override fun compare(first: Any?, second: Any?): Int {
      // Any kind outside 0 to 4 uses the selected-pharmacy ordering; operand and items must have
      // the kind's expected types or the casts throw.
      when(this.kind) {
         0 -> {
            val selector: KeySelector = this.operand as KeySelector
            // Keys returned by the selector must be mutually Comparable, otherwise the cast fails.
            return (selector.invoke(first) as Comparable<Any?>).compareTo(selector.invoke(second))
         }
         1 -> {
            // ratios closer to the target come first
            val firstRatio: Rational = first as Rational
            val secondRatio: Rational = second as Rational
            val target: Rational = this.operand as Rational
            val firstValue: Float = firstRatio.toFloat()
            val firstTarget: Float = target.toFloat()
            // The score is the smaller value over the larger, so it is at most 1. With target 16/9
            // (about 1.778), 4/3 scores 0.75 and 2/1 scores about 0.889.
            val firstScore: Float = if (firstValue > firstTarget) firstTarget / firstValue else firstValue / firstTarget
            val secondValue: Float = secondRatio.toFloat()
            val secondTarget: Float = target.toFloat()
            val secondScore: Float = if (secondValue > secondTarget) secondTarget / secondValue else secondValue / secondTarget
            // Swapped operands sort by descending score, so in that example 2/1 precedes 4/3.
            return secondScore.compareTo(firstScore)
         }
         2 -> {
            var result: Int = (this.operand as Comparator<Any?>).compare(first, second)
            if (result == 0) {
               val firstEvent: StartQuestionEvent = (first as EventPayload).event
               val secondEvent: StartQuestionEvent = (second as EventPayload).event
               // Ties from the delegate break on event position, then on index when positions
               // match.
               if (firstEvent.position() == secondEvent.position()) {
                  result = firstEvent.index().compareTo(secondEvent.index())
               } else {
                  result = firstEvent.position().compareTo(secondEvent.position())
               }
            }

            return result
         }
         3 -> {
            val result: Int = (this.operand as SortComparator2).compare(first, second)
            return if (result == 0) {
               (first as EventPayload).order.compareTo((second as EventPayload).order)
            } else {
               result
            }
         }
         4 -> {
            // order by the earliest position of any member in the reference list
            val orderedLists = (this.operand as StreamGraph).orderedLists
            val firstIterator = (first as ItemGroup).lists.iterator()
            if (firstIterator.hasNext()) {
               // indexOf gives -1 for a list absent from the reference, so a group containing one
               // sorts ahead of every group without one.
               var firstMin: Int = orderedLists.indexOf(firstIterator.next() as TaggedList)
               while (firstIterator.hasNext()) {
                  val candidate: Int = orderedLists.indexOf(firstIterator.next() as TaggedList)
                  if (firstMin > candidate) {
                     firstMin = candidate
                  }
               }

               val secondIterator = (second as ItemGroup).lists.iterator()
               if (secondIterator.hasNext()) {
                  var secondMin: Int = orderedLists.indexOf(secondIterator.next() as TaggedList)
                  while (secondIterator.hasNext()) {
                     val candidate: Int = orderedLists.indexOf(secondIterator.next() as TaggedList)
                     if (secondMin > candidate) {
                        secondMin = candidate
                     }
                  }

                  return firstMin.compareTo(secondMin)
               }
            }

            // Reached when either group has no lists; 0 is returned if the helper call comes back.
            ThrowHelper.reportEmptyCollection()
            return 0
         }
         else -> {
            val secondId: String? = (second as PharmacyInfo).id
            val criteria = (this.operand as CriteriaHolder).criteria
            // A pharmacy whose id equals the selected id sorts first, because true compares above
            // false and the operands are swapped. Two null ids count as a match.
            return (secondId == criteria.selectedId).compareTo((first as PharmacyInfo).id == criteria.selectedId)
         }
      }
   }
}
