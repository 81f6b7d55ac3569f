/*
 * Holds the lookahead measure result, position and alignment lines for a wrapper, and forwards
 * density, font scale, layout direction, parent data and the parent and child delegates to that
 * wrapper. placeAt records the position through updatePosition and then, unless placing is
 * shallow, lets the measure result place its children. setMeasureResult must be called with a
 * non-null result before placing, because requireMeasureResult throws while none is stored.
 */
package unnamed

import kotlin.jvm.functions.Function1

abstract class LookaheadDelegate(val wrapper: OwnerHolder) :
    LookaheadPlaceable(), Constraints2 {
    /**
     * Null until a result with alignment lines arrives; after that it holds a copy of the latest
     * result's lines and is refilled in place.
     */
    var alignmentLines: LinkedHashMap<Any?, Any?>? = null

    var currentMeasureResult: MeasureResult? = null

    var position: Long = 0L

    val lookaheadAlignmentLinesOwner = LookaheadAlignmentLinesOwner(this)

    val sizeTracker = SizeTracker()

    override fun replace() {
        // Places again at the stored position, with depth 0 and no block.
        placeAt(position, 0.0f, null)
    }

    open fun placeSelf() {
        requireMeasureResult().placeChildren()
    }

    /**
     * Stores a new position and, when it changed, notifies the lookahead pass and invalidates
     * the alignment lines that depend on it.
     */
    fun updatePosition(position: Long) {
        if (!IntPoint.areEqual(this.position, position)) {
            this.position = position
            val wrapper = this.wrapper
            wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate?.onPositionChanged()
            LookaheadPlaceable.invalidateAlignmentLines(wrapper)
        }
        // Runs even when the position did not change, and throws if no measure result has been
        // set.
        if (!isPlacingForAlignment) {
            applyMeasureResult(requireMeasureResult())
        }
    }

    /**
     * Adds up all the positions of [LookaheadDelegate]s until reaching [downTo]; with [forScroll]
     * set, the positions of delegates placed in a scroll are skipped.
     */
    fun sumPositionsUntil(downTo: LookaheadDelegate, forScroll: Boolean): Long {
        var lookaheadDelegate: LookaheadDelegate = this
        var sum = 0L
        while (lookaheadDelegate != downTo) {
            // A delegate's own position is skipped only when it is placed in a scroll and
            // forScroll is set.
            if (!lookaheadDelegate.placedInScroll || !forScroll) {
                sum = IntPoint.plus(sum, lookaheadDelegate.position)
            }
            // downTo must be an ancestor, because the walk climbs through wrapper parents and the
            // non-null assertions throw at the root if it is not.
            lookaheadDelegate = lookaheadDelegate.wrapper.parent!!.getLookaheadDelegate()!!
        }
        return sum
    }

    fun setMeasureResult(value: MeasureResult?) {
        if (value != null) {
            // For width 100 and height 50 the packed size is 0x0000006400000032; masking the
            // height keeps a negative height from filling the upper bits.
            val width = value.width
            // Width in the upper 32 bits, height in the lower ones
            val size =
                value.height.toLong() and 0xffffffffL or (width.toLong() shl 32)
            setMeasuredSize(size)
        } else {
            setMeasuredSize(0L)
        }
        if (currentMeasureResult != value && value != null) {
            val alignmentLines = this.alignmentLines
            // Lines are copied and the tracker is invalidated only when either side has lines and
            // the two maps differ in content; two empty maps change nothing.
            if (((alignmentLines != null && alignmentLines.isNotEmpty()) ||
                    value.alignmentLines.isNotEmpty()) &&
                value.alignmentLines != this.alignmentLines
            ) {
                // A lookahead pass delegate must exist at this point, or the assertion throws.
                val lookaheadPassDelegate = wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate!!
                lookaheadPassDelegate.alignmentLinesTracker.invalidate()
                val lines =
                    this.alignmentLines
                        ?: (LinkedHashMap<Any?, Any?>().also { this.alignmentLines = it })
                lines.clear()
                lines.putAll(value.alignmentLines)
            }
        }
        // Stored even when null, after which hasMeasureResult reports false.
        currentMeasureResult = value
    }

    override fun placeAt(offset: Long, depth: Float, block: Function1<*, *>?) {
        updatePosition(offset)
        // Shallow placing only records the position and does not place children.
        if (isShallowPlacing) {
            return
        }
        placeSelf()
    }

    override fun density(): Float = wrapper.density()

    override fun fontScale(): Float = wrapper.fontScale()

    override val layoutDirection: LayoutDirection
        get() = wrapper.layoutNode.layoutDirection

    override fun childPlaceable(): LookaheadPlaceable? = wrapper.child?.getLookaheadDelegate()

    override fun isLookahead(): Boolean {
        return true
    }

    override fun alignmentLinesOwner(): AlignmentLinesOwner = lookaheadAlignmentLinesOwner

    override fun hasMeasureResult(): Boolean = currentMeasureResult != null

    override fun layoutNode(): LayoutNodeInit = wrapper.layoutNode

    override fun parentData(): Any? = wrapper.parentData()

    override fun requireMeasureResult(): MeasureResult {
        return currentMeasureResult
            ?: throw Utils.stateError(
                "LookaheadDelegate has not been measured yet when measureResult is requested."
            )
    }

    override fun parentPlaceable(): LookaheadPlaceable? = wrapper.parent?.getLookaheadDelegate()

    override fun currentPosition(): Long = position
}
