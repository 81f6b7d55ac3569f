package unnamed

/**
 * Represents the state of a progress bar: its current value, the range it operates in and
 * the number of inner stops.
 */
class ProgressBarRangeInfo(current: Float, range: RangeValue, steps: Int) {
    /**
     * Value representing the current progress within [range]. Must not be NaN.
     */
    val current: Float

    /**
     * Range of values within which this progress bar operates.
     */
    val range: RangeValue

    /**
     * Number of "inner stops" that this progress bar has.
     */
    val steps: Int

    /**
     * DEFAULT has an empty range from 0 to 0.
     */
    companion object {
        /**
         * Progress info with a current value of 0, an empty range from 0 to 0 and no steps.
         */
        val DEFAULT = ProgressBarRangeInfo(0f, RangeValue(0f, 0f), 0)
    }

    /**
     * NaN is rejected because NaN never equals itself, so equals would fail for equal values.
     */
    init {
        require(!current.isNaN()) { "current must not be NaN" }
        this.current = current
        this.range = range
        this.steps = steps
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        return current == other.current &&
                range == other.range &&
                steps == other.steps
    }

    /**
     * Uses the same three fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        // steps is already an Int and is added as is.
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }
}
