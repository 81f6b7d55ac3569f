/*
 * Measures a text element by laying out its text and reporting the size and two alignment lines.
 * measure runs state.layout() outside snapshot observation and reuses the previous paragraph
 * layout when its inputs and the relevant constraints match. Otherwise it builds a new layout from
 * the intrinsics, using a width clamped into the constraints. A new result is stored in
 * state.layoutState and clears state.dirty. It may start a scroll coroutine, and it triggers
 * onTextLayout and ComposerCalls.notifyTextLayout. Every pass also publishes a baseline-derived
 * scroll offset.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

internal class TextLayoutPolicy(
    private val state: TextState,
    private val controller: TextController,
    private val resolver: TextResolver,
    private val scope: CoroutineScope,
    private val onTextLayout: (MediaSourceHolder) -> Unit,
    private val textDelegate: TextDelegate,
    private val selectionRegistrar: OffsetMapping,
    private val density: Density,
    private val scrollHelper: ScrollHelper,
    private val layoutMode: Int
) : MeasurePolicy {

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // Intrinsics are computed for the current layout direction before they are read. If they
        // are still absent, Checks.throwIllegalState is called, and the trailing 0 only satisfies
        // the return type.
        state.state.layoutIntrinsics(layoutDirection = layoutDirection)
        val intr = state.state.intrinsics
        return if (intr != null) intr.height.roundToInt() else {
            Checks.throwIllegalState("layoutIntrinsics must be called first")
            0
        }
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable?>,
        constraints: Long
    ): MeasureResult? {
        // Reads the previous layout without registering a snapshot read
        val parentObserver = ComposeKeys.currentSnapshot()
        // The current observer is saved so that it can be restored afterwards. The finally block
        // restores it even when layout throws.
        val previousObserver = parentObserver?.observer
        val parentToken = ComposeKeys.makeCurrentNonObservable(parentObserver)
        val result = try {
            state.layout()
        } finally {
            ComposeKeys.restoreNonObservable(parentObserver, parentToken, previousObserver)
        }
        val layoutResult = result?.result
        val stateData = state.state
        val layoutDirection = this.layoutDirection
        val softWrap = stateData.cached
        // The width stays unbounded unless text soft-wraps and the incoming constraints bound the
        // width.
        var maxWidth = Int.MAX_VALUE

        val updatedResult = run {
            if (layoutResult != null) {
                val oldLayout = layoutResult.layout
                val oldInput = layoutResult.input
                // The previous layout is reused while nothing that affects it has changed
                if (!oldLayout.layout.isStale) {
                    val oldConstraints = oldInput.constraints
                    // When softWrap is off, maxWidth and maxHeight may change freely and the old
                    // layout is still reused. With softWrap on, both must match too, and minWidth
                    // must match in every case.
                    if (oldInput.id == stateData.text && oldInput.style.hasSameLayout(stateData.style) &&
                        oldInput.placeholders == stateData.placeholders && oldInput.maxLines == Int.MAX_VALUE &&
                        oldInput.softWrap == softWrap && oldInput.overflow == 1 &&
                        oldInput.density == stateData.density && oldInput.layoutDirection == layoutDirection &&
                        oldInput.fontFamilyResolver == stateData.fontFamilyResolver &&
                        ConstraintValues.minWidth(constraints) == ConstraintValues.minWidth(oldConstraints) &&
                        (!softWrap || ConstraintValues.maxWidth(constraints) == ConstraintValues.maxWidth(oldConstraints) &&
                            ConstraintValues.maxHeight(constraints) == ConstraintValues.maxHeight(oldConstraints))
                    ) {
                        // The rebuilt input keeps the old values but takes the current style,
                        // which matched only in layout terms, and the new constraints.
                        val input = LayoutInput(
                            oldInput.id,
                            stateData.style,
                            oldInput.placeholders,
                            oldInput.maxLines,
                            oldInput.softWrap,
                            oldInput.overflow,
                            oldInput.density,
                            oldInput.layoutDirection,
                            oldInput.fontFamilyResolver,
                            constraints
                        )
                        val layoutWidth = oldLayout.width.roundToInt()
                        // Size is packed with the width in the upper 32 bits and the height in the
                        // lower 32 bits before constraining. For example, width 120 and height 40
                        // give (120 shl 32) or 40.
                        val size = ConstraintMath.constrain(
                            constraints,
                            (oldLayout.height.roundToInt().toLong() and 0xFFFFFFFFL) or (layoutWidth.toLong() shl 32)
                        )
                        return@run MediaSourceHolder(input, oldLayout, size)
                    }
                }
            }
            stateData.layoutIntrinsics(layoutDirection = layoutDirection)
            val minWidth = ConstraintValues.minWidth(constraints)
            if (softWrap && ConstraintValues.hasBoundedWidth(constraints)) {
                maxWidth = ConstraintValues.maxWidth(constraints)
            }
            // With a fixed width (min equals max), that width is used directly. Otherwise the
            // rounded intrinsic value is clamped. For example, min 0, max 300 and an intrinsic
            // value of 180.4 give 180.
            if (minWidth != maxWidth) {
                val intrinsics = stateData.intrinsics ?: run {
                    Checks.throwIllegalState("layoutIntrinsics must be called first")
                    // This return exits measure itself with null, not just the run block.
                    return null
                }
                maxWidth = intrinsics.height.roundToInt().coerceIn(minWidth, maxWidth)
            }
            val intrinsics = stateData.intrinsics ?: run {
                Checks.throwIllegalState("layoutIntrinsics must be called first")
                return null
            }
            // The layout is built with Int.MAX_VALUE max lines and overflow 1, the same values the
            // reuse check requires, so this result can be reused on the next pass.
            val layout = ParagraphLayout(
                intrinsics,
                ConstraintFactory.create(0, maxWidth, 0, ConstraintValues.maxHeight(constraints)),
                Int.MAX_VALUE,
                1
            )
            val size = ConstraintMath.constrain(
                constraints,
                (layout.width.roundToInt().toLong() shl 32) or (layout.height.roundToInt().toLong() and 0xFFFFFFFFL)
            )
            // softWrap is recorded from stateData.cached, the same value compared against on the
            // next pass.
            val input = LayoutInput(
                stateData.text,
                stateData.style,
                stateData.placeholders,
                Int.MAX_VALUE,
                stateData.cached,
                1,
                stateData.density,
                layoutDirection,
                stateData.fontFamilyResolver,
                constraints
            )
            MediaSourceHolder(input, layout, size)
        }

        // Unpacks the width and height packed above.
        val width = (updatedResult.size shr 32).toInt()
        val height = (updatedResult.size and 0xFFFFFFFFL).toInt()
        val semanticTextLayoutResult = updatedResult.layout
        semanticTextLayoutResult.layout.isStale
        // Only a result that differs from the previous one is stored and announced; otherwise no
        // callbacks run.
        if (layoutResult != updatedResult) {
            val existing = result?.layoutOld
            // The new state pairs the fresh result with the previous result's layoutOld.
            val newLayoutState = LayoutState(updatedResult, existing)
            state.layoutState.value = newLayoutState
            state.dirty = false

            // Scrolling starts only when the controller is attached and focused, the text is
            // selectable, both selection ends are set and isAllowed holds. The text id must also
            // differ from the previous layout's; with no previous layout, null differs from any
            // id.
            val isFocused = controller.isAttached && controller.isFocused && resolver.isSelectable &&
                state.selectionStart.value.isSet && state.selectionEnd.value.isSet &&
                state.isAllowed() && layoutResult?.input?.id != updatedResult.input.id

            if (isFocused) {
                ScrollHelperCoroutine.start(
                    scope,
                    null,
                    null,
                    Continuation2(
                        controller,
                        scrollHelper,
                        null,
                        11
                    ),
                    3
                )
            }
            // onTextLayout runs before the composer is notified.
            onTextLayout(updatedResult)
            ComposerCalls.notifyTextLayout(
                state,
                textDelegate,
                selectionRegistrar
            )
        }
        // With layoutMode 1, the offset is the first line's baseline in pixels; any other mode
        // uses 0.
        val scrollOffset = if (layoutMode==1) {
            semanticTextLayoutResult.firstBaseline(0).roundToInt()
        } else {
            0
        }
        val dpScrollOffset =
            this@TextLayoutPolicy.density.toDp(scrollOffset)
        // The offset is converted to dp and written on every measure pass, including when the
        // layout was reused.
        state.scrollOffset.value =
            ScrollOffset(dpScrollOffset)
        // HORIZONTAL and VERTICAL alignment lines carry the rounded width and height of the
        // result.
        val pairs = arrayOf(
            Alignment.HORIZONTAL to Math.round(updatedResult.width),
            Alignment.VERTICAL to Math.round(updatedResult.height)
        )
        return layout(
            m = width,
            n = height,
            map = pairs.toMap(),
            PlacementBlock(7)
        )
    }
}
