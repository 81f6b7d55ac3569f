/*
 * Builds frame-rate ranges from a minimum and maximum.
 */
package unnamed

object RangeFactory {

      fun of(otherFpsMin: Long, otherFpsMax: Long): LongRangeValue {
        // A 0..0 pair returns EMPTY, while a pair such as 0..30 gets a new value.
        if (otherFpsMin == 0L && otherFpsMax == 0L) {
            return LongRangeValue.EMPTY
        }
          return LongRangeValue(otherFpsMin, otherFpsMax)
      }

}
