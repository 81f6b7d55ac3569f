/*
 * Positions constraint widgets by pushing resolved anchor positions on to the widgets attached to
 * them, converts a Spanned into styled text, and runs functions inside a coroutine context.
 * solveHorizontal and solveVertical visit each dependent of a widget's resolved anchors and either
 * re-measure it through fg2.V, place it at a margin offset, center it, or size it with
 * applyBiasHorizontal or applyBiasVertical. Each placement calls the solver again with level + 1
 * on the placed widget, so the walk spreads through the anchor graph. The m and n flags, set after
 * a full pass, make later visits return at once, and hasDependentDimensions picks which widgets
 * are re-measured.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min

/**
 * Layout solving, text conversion and coroutine context helpers.
 */
object LayoutUtils {
    /**
     * Returns this unchanged if it is a [t5a] or a [bb7], otherwise wraps it in a [yb4] for [context].
     */
    fun <T> wa4<T>.wrapIfNeeded(

        context: CoroutineContext,
    ): wa4<T> = when (this) {
        is t5a<*> -> this
        is bb7<*> -> this
        else -> yb4(this, context)
    }

    /**
     * Returns true when the widget's size can be settled from its axis behaviors: an axis
     * qualifies with behavior 1 or 2, with A() or B(), with behavior 3, match type 0, W of 0 and
     * t(axis), or with behavior 3, match type 1 and u(axis, current size). Both axes must qualify
     * unless W is positive; for example W 0 with only the horizontal axis qualifying gives false,
     * while W 1.5 with the same axes gives true.
     */
    fun  hasDependentDimensions( eg: eg2): Boolean {
        val horizontalBehavior = eg.p0[0]
        val verticalBehavior = eg.p0[1]
        val parent = eg.T
        val parentHorizontalBehavior = parent?.p0?.get(0)
        val parentVerticalBehavior = parent?.p0?.get(1)
        val wrap0 = (horizontalBehavior == 1
                || eg.A()
                || horizontalBehavior == 2
                ||
                (horizontalBehavior == 3
                        && eg.r == 0
                        && eg.W == 0f && eg.t(0))
                ||
                (horizontalBehavior == 3
                        && eg.r == 1 && eg.u(0, eg.q())))
        val wrap1 = (verticalBehavior == 1
                || eg.B()
                || verticalBehavior == 2
                ||
                (verticalBehavior == 3
                        && eg.s == 0
                        && eg.W == 0f && eg.t(1))
                ||
                (verticalBehavior == 3
                        && eg.s == 1 && eg.u(1, eg.k())))

        // with a positive dimension ratio, one resolved dimension is enough
        return ((eg.W > 0f) && (wrap0 || wrap1)) || (wrap0 && wrap1)
    }

    /**
     * Starts from dh.u.u and climbs through u().h_2 links until the next node up has no h_2, then
     * takes the result from that top node's F.e.
     */
    fun  resolveRootLayout( dh: dh6): dh6 {
        var rootNode = dh.u.u
        // walk up while the parent still has a node above it
        while (rootNode.u()?.h_2 != null) {
            rootNode = rootNode.u()!!.h_2!!
        }

        // The cast throws if F.e is not an oa7, and the !! throws if Z0() returns null, so callers
        // get an exception instead of a null.
        return (rootNode.F.e as oa7).Z0()!!
    }

    /**
     * Solves the horizontal axis. This can be called recursively while traversing the graph.
     *
     * @param level the depth level of the current solving pass. Starts at 0.
     * @param eg     the widget to solve
     * @param lr  measurer passed on to the measuring calls
     * @param snap  flag passed on to the recursive calls
     */
    fun  solveHorizontal(
        level: Int,
        eg: eg2,
        lr: lr8,
        snap: Boolean
    ) {
        // m is set at the end of a completed non-jw4 pass, so a widget already solved horizontally
        // is not walked again.
        if (eg.m) {
            return
        }

        // fg2 widgets skip the re-measure step; any other widget is re-measured before its anchor
        // positions are read.
        if (eg !is fg2) {
            // measure again first if the widget's size depends on its constraints
            if ((eg.z()
                        && hasDependentDimensions(eg))
            ) {
                fg2.V(
                    eg,
                    lr,
                    bv0()
                )
            }
        }

        // Both anchor positions are read once, before the loops, so every dependent is placed
        // against the same values.
        val left = eg.i(2)
        val right = eg.i(4)
        val leftPosition = left.d()
        val rightPosition = right.d()

        val leftDependents = left.a
        // A side contributes nothing unless its dependent list exists and c is set on the anchor.
        if (leftDependents != null && left.c) {
            for (dependent in leftDependents) {
                val widget = dependent.d

                val widgetLeft = widget.I
                val widgetRight = widget.K

                // Computed before any re-measure; it also decides whether a behavior-3 dependent
                // may take the bias path below.
                val canMeasure = hasDependentDimensions(widget)
                if (widget.z()) {
                    if (canMeasure) {
                        fg2.V(
                            widget,
                            lr,
                            bv0()
                        )
                    }
                }

                // whether the opposite anchor of the dependent is resolved too
                val bothSidesResolved =
                    ((dependent === widgetLeft) && (widgetRight.f != null) && (widgetRight.f!!.c))
                            || ((dependent === widgetRight) && (widgetLeft.f != null) && (widgetLeft.f!!.c))

                val behavior = widget.p0[0]
                // A behavior-3 dependent whose size is not settled is never given a fixed offset:
                // it either goes to applyBiasHorizontal, with eg passed as the parent, or is
                // skipped, and the loop moves on in both cases.
                if ((behavior == 3)
                    && !canMeasure
                ) {
                    // u and v are the lower and upper width bounds applyBiasHorizontal clamps to,
                    // so both must be non-negative here.
                    if (behavior == 3 && widget.v >= 0 && widget.u >= 0 && (widget.g0 == 8 || (widget.r == 0 && (widget.W == 0f)))
                        && !widget.x() && !widget.F && bothSidesResolved && !widget.x()
                    ) {
                        applyBiasHorizontal(
                            level + 1,
                            eg,
                            lr,
                            widget,
                            snap
                        )
                    }
                    continue
                }
                // After any re-measure, a widget that still reports z() keeps its current
                // position.
                if (widget.z()) {
                    continue
                }
                // the widget is not fully constrained, update its position now
                if (dependent === widgetLeft && widgetRight.f == null) {
                    // Only the left side is connected, so the widget keeps its width and starts
                    // one margin past the anchor: position 100, margin 8 and width 50 give 108 to
                    // 158.
                    val start = widgetLeft.e() + leftPosition

                    widget.J(start, widget.q() + start)
                    // Recursing from the moved widget carries its new position on to whatever is
                    // anchored to it.
                    solveHorizontal(level + 1, widget, lr, snap)
                } else if (dependent === widgetRight && widgetLeft.f == null) {
                    // Only the right side is connected, so the widget ends one margin before the
                    // anchor: position 100, margin 8 and width 50 give 42 to 92.
                    val end = leftPosition - widgetRight.e()

                    widget.J(end - widget.q(), end)
                    solveHorizontal(level + 1, widget, lr, snap)
                } else if (bothSidesResolved && !widget.x()) {
                    centerHorizontally(
                        level + 1,
                        widget,
                        lr,
                        snap
                    )
                }
            }
        }

        // jw4 widgets stop after their left dependents: their right dependents are not visited and
        // m is not set, so a later call walks them again.
        if (eg !is jw4) {
            val rightDependents = right.a
            if (rightDependents != null && right.c) {
                for (dependent in rightDependents) {
                    val widget = dependent.d

                    val widgetLeft = widget.I
                    val widgetRight = widget.K

                    val canMeasure = hasDependentDimensions(widget)
                    if (widget.z()) {
                        if (canMeasure) {
                            fg2.V(
                                widget,
                                lr,
                                bv0()
                            )
                        }
                    }

                    // whether the opposite anchor of the dependent is resolved too
                    val bothSidesResolved =
                        ((dependent === widgetLeft) && (widgetRight.f != null) && (widgetRight.f!!.c))
                                || ((dependent === widgetRight) && (widgetLeft.f != null) && (widgetLeft.f!!.c))

                    val behavior = widget.p0[0]
                    if ((behavior == 3)
                        && !canMeasure
                    ) {
                        if (behavior == 3 && widget.v >= 0 && widget.u >= 0 && (widget.g0 == 8 || (widget.r == 0 && widget.W == 0f))
                            && !widget.x() && !widget.F && bothSidesResolved && !widget.x()
                        ) {
                            applyBiasHorizontal(
                                level + 1,
                                eg,
                                lr,
                                widget,
                                snap
                            )
                        }
                        continue
                    }
                    if (widget.z()) {
                        continue
                    }
                    // the widget is not fully constrained, update its position now
                    if (dependent === widgetLeft && widgetRight.f == null) {
                        // Same placement rules as the left-side loop, measured from the right
                        // anchor's position instead.
                        val start = widgetLeft.e() + rightPosition

                        widget.J(start, widget.q() + start)
                        solveHorizontal(level + 1, widget, lr, snap)
                    } else if (dependent === widgetRight && widgetLeft.f == null) {
                        val end = rightPosition - widgetRight.e()

                        widget.J(end - widget.q(), end)
                        solveHorizontal(level + 1, widget, lr, snap)
                    } else if (bothSidesResolved && !widget.x()) {
                        centerHorizontally(
                            level + 1,
                            widget,
                            lr,
                            snap
                        )
                    }
                }
            }
            // Set only after both sides have been walked.
            eg.m = true
        }
    }

    /**
     * Places a widget attached on both sides at its bias between the two target positions, then
     * continues the solve from it. Example: targets 0 and 200, margins 10 and 10, width 80 and
     * bias 0.5 give inner bounds 10 and 190 and a distance of 100; 0.5*100+0.5 truncates to 50, so
     * the widget spans 60 to 140.
     */
    fun  centerHorizontally(
        level: Int,
        eg: eg2,
        lr: lr8,
        snap: Boolean
    ) {
        var horizontalBias = eg.d0

        val left = eg.I
        var leftPosition = left.f.d()
        val right = eg.K
        var rightPosition = right.f.d()

        val marginLeftPosition = left.e() + leftPosition
        val marginRightPosition = rightPosition - right.e()

        // both anchors on the same position: center and ignore margins
        if (leftPosition == rightPosition) {
            horizontalBias = 0.5f
        } else {
            leftPosition = marginLeftPosition
            rightPosition = marginRightPosition
        }
        val width = eg.q()
        var distance = (rightPosition - leftPosition - width)
        // With the targets reversed, the gap is measured the other way and the widget extends
        // leftward from start.
        if (leftPosition > rightPosition) {
            distance = (leftPosition - rightPosition - width)
        }
        // 0.5 is added only for a positive gap, so halves round up there, while a zero or negative
        // gap is truncated toward zero, e.g. bias 0.3 and gap -15 give -4.
        val start = (if (distance > 0) horizontalBias * distance + 0.5f else horizontalBias * distance).toInt() + leftPosition

        eg.J(start, if (leftPosition > rightPosition) start - width else start + width)
        solveHorizontal(
            level + 1,
            eg,
            lr,
            snap
        )
    }

    /**
     * Positions a match-constraint widget between its resolved anchors using its bias.
     */
    fun  applyBiasHorizontal(
        level: Int, parent: eg2,
        lr: lr8, eg: eg2, snap: Boolean
    ) {
        // Sizes and places a dependent between the inner bounds of its anchors' targets; the
        // recursion into solveHorizontal runs only when a placement is made.
        val horizontalBias = eg.d0

        val left = eg.I
        val leftPosition = left.f.d()
        val realLeftPosition = left.e() + leftPosition
        val right = eg.K
        val realRightPosition = right.f.d() - right.e()

        // Nothing is placed when the margins leave negative space between the inner bounds.
        if (realRightPosition >= realLeftPosition) {
            var width = eg.q()
            // When g0 is 8 the current width q() is kept and no clamping applies.
            if (eg.g0 != 8) {
                val matchType = eg.r
                if (matchType == 2) {
                    val parentWidth = if (parent is fg2) parent.q() else parent.T.q()
                    width = (eg.d0 * 0.5f * parentWidth).toInt()
                } else if (matchType == 0) {
                    // Match type 0 fills the whole space between the inner bounds before clamping.
                    width = realRightPosition - realLeftPosition
                }
                // u is always a lower bound; v caps the width only when positive, so a v of 0
                // means no cap.
                width = max(eg.u, width)
                if (eg.v > 0) {
                    width = min(eg.v, width)
                }
            }
            // Example: inner bounds 10 and 210, match type 0, u 0, v 150 and bias 0.3: width 200
            // is capped to 150, the leftover 50 gives an offset of 15 (15.5 truncated), so the
            // widget spans 25 to 175.
            val start = realLeftPosition +
                (horizontalBias * (realRightPosition - realLeftPosition - width) + 0.5f).toInt()
            eg.J(start, width + start)
            solveHorizontal(
                level + 1,
                eg,
                lr,
                snap
            )
        }
    }

    fun  centerVertically(
        level: Int,
        eg: eg2,
        lr: lr8
    ) {
        // Vertical counterpart of centerHorizontally using e0, anchors J and L and height k(); in
        // the reversed case the offset is subtracted from the top position and the widget extends
        // upward.
        var verticalBias = eg.e0

        val top = eg.J
        var topPosition = top.f.d()
        val bottom = eg.L
        var bottomPosition = bottom.f.d()

        val marginTopPosition = top.e() + topPosition
        val marginBottomPosition = bottomPosition - bottom.e()
        // both anchors on the same position: center and ignore margins
        if (topPosition == bottomPosition) {
            verticalBias = 0.5f
        } else {
            topPosition = marginTopPosition
            bottomPosition = marginBottomPosition
        }
        val height = eg.k()
        var distance = (bottomPosition - topPosition - height)
        if (topPosition > bottomPosition) {
            distance = (topPosition - bottomPosition - height)
        }

        // Example: targets 0 and 300, no margins, height 100 and bias 0.25 give distance 200 and
        // offset 50, so the widget spans 50 to 150.
        val offset = (if (distance > 0) verticalBias * distance + 0.5f else verticalBias * distance).toInt()
        var y1 = topPosition + offset
        var y2 = y1 + height
        if (topPosition > bottomPosition) {
            y1 = topPosition - offset
            y2 = y1 - height
        }
        eg.K(y1, y2)
        solveVertical(level + 1, eg, lr)
    }

    /**
     * Positions a match-constraint widget between its resolved anchors using its bias.
     */
    fun  applyBiasVertical(
        level: Int, parent: eg2,
        lr: lr8, eg: eg2
    ) {
        // Same sizing rules as applyBiasHorizontal on the vertical axis: match type s, lower bound
        // x and upper bound y when positive.
        val verticalBias = eg.e0

        val top = eg.J
        val topPosition = top.f.d()
        val realTopPosition = top.e() + topPosition
        val bottom = eg.L
        val realBottomPosition = bottom.f.d() - bottom.e()

        if (realBottomPosition >= realTopPosition) {
            var height = eg.k()
            if (eg.g0 != 8) {
                val matchType = eg.s
                if (matchType == 2) {
                    height = (verticalBias * 0.5f * (if (parent is fg2) parent.k() else parent.T.k())).toInt()
                } else if (matchType == 0) {
                    height = realBottomPosition - realTopPosition
                }
                height = max(eg.x, height)
                if (eg.y > 0) {
                    height = min(eg.y, height)
                }
            }
            val start = realTopPosition +
                (verticalBias * (realBottomPosition - realTopPosition - height) + 0.5f).toInt()
            eg.K(start, height + start)
            solveVertical(level + 1, eg, lr)
        }
    }

    /**
    * Converts a [Spanned] into styled text, keeping bold, italic, underline and, if allowed,
    * foreground color spans.
    *
    * @param trimSurroundingWhitespace if true, trailing white space is trimmed, set to false to leave the whitespace at
    * the end intact
    */
    fun Spanned.spannedToAnnotated(
        trimSurroundingWhitespace: Boolean,
        allowColorTags: Boolean,
    ): wv {
        val builder = uv()
        // Only trailing whitespace is removed, so span offsets below the trimmed length still
        // point at the same characters.
        val lineEndStrippedText =  if (trimSurroundingWhitespace) toString().trimEnd() else toString()
        builder.c(lineEndStrippedText)

        val len = lineEndStrippedText.length
        // process all spans
        val spans = getSpans(
            0,
            length,
            Any::class.java
        )
        // Spans are requested over the untrimmed length with type Any, so every span attached to
        // the text is visited and then filtered by type.
        for (span in spans) {
            // if the span extends beyond the end of the trimmed string, clamp it to the end.
            // If it starts beyond the end of the string, don't add the span.
            val spanStart = vx8.c(getSpanStart(span), 0, len)
            // Example: "Hi  " trimmed to "Hi" gives len 2, so a span over 1..4 becomes 1..2, while
            // one over 2..4 becomes 2..2 and is skipped.
            val spanEnd = vx8.c(getSpanEnd(span), 0, len)

            // some spans can result in 0 length if trimSurroundingWhitespace == true
            if (spanStart >= spanEnd) continue

            // Only StyleSpan, UnderlineSpan and ForegroundColorSpan produce styles; any other span
            // type adds nothing.
            when (span) {
                is StyleSpan -> {
                    // StyleSpan styles other than bold, italic and bold-italic add nothing.
                    when (span.style) {
                        // Bold passes bg4.l as the third zla argument; italic and bold-italic
                        // below differ by xf4(1) in the fourth argument and by the final integer.
                        Typeface.BOLD -> {
                            builder.a(
                                zla(0L, 0L, bg4.l, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                                spanStart,
                                spanEnd
                            )
                        }
                        Typeface.ITALIC -> {
                            builder.a(
                                zla(0L, 0L, null, xf4(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527),
                                spanStart,
                                spanEnd
                            )
                        }
                        Typeface.BOLD_ITALIC -> {
                            builder.a(
                                zla(0L, 0L, bg4.l, xf4(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
                                spanStart,
                                spanEnd
                            )
                        }
                    }
                }
                is UnderlineSpan -> {
                    builder.a(
                        zla(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, c4b.c, null, 61439),
                        spanStart,
                        spanEnd
                    )
                }
                is ForegroundColorSpan -> {
                    // Color spans are dropped when allowColorTags is false; otherwise the span's
                    // color goes through c82.h first.
                    if (allowColorTags) {
                        builder.a(
                            zla(c82.h(span.foregroundColor), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                            spanStart,
                            spanEnd
                        )
                    }
                }
            }
        }
        return builder.h()
    }

    /**
     * Vertical counterpart of solveHorizontal: walks dependents of anchors 3 and 5 with J and L as
     * each widget's own top and bottom, uses s, x and y in place of r, u and v, and also aligns
     * baseline dependents. The n flag plays the role of m.
     */
    fun  solveVertical(
        level: Int,
        eg: eg2,
        lr: lr8
    ) {
        if (eg.n) {
            return
        }

        if (eg !is fg2) {
            // measure again first if the widget's size depends on its constraints
            if ((eg.z()
                        && hasDependentDimensions(eg))
            ) {
                fg2.V(eg, lr, bv0())
            }
        }

        val top = eg.i(3)
        val bottom = eg.i(5)
        val topPosition = top.d()
        val bottomPosition = bottom.d()

        val topDependents = top.a
        if (topDependents != null && top.c) {
            for (dependent in topDependents) {
                val widget = dependent.d

                val widgetTop = widget.J
                val widgetBottom = widget.L

                val canMeasure = hasDependentDimensions(widget)
                if (widget.z()) {
                    if (canMeasure) {
                        fg2.V(widget, lr, bv0())
                    }
                }

                // whether the opposite anchor of the dependent is resolved too
                val bothSidesResolved =
                    ((dependent === widgetTop) && (widgetBottom.f != null) && (widgetBottom.f!!.c))
                            || ((dependent === widgetBottom) && (widgetTop.f != null) && (widgetTop.f!!.c))

                val behavior = widget.p0[1]
                if ((behavior == 3)
                    && !canMeasure
                ) {
                    // x and y are the lower and upper height bounds applyBiasVertical clamps to,
                    // so both must be non-negative here.
                    if (behavior == 3 && widget.y >= 0 && widget.x >= 0 && (widget.g0 == 8 || (widget.s == 0 && widget.W == 0f))
                        && !widget.y() && !widget.F && bothSidesResolved && !widget.y()
                    ) {
                        applyBiasVertical(level + 1, eg, lr, widget)
                    }
                    continue
                }
                if (widget.z()) {
                    continue
                }
                // the widget is not fully constrained, update its position now
                if (dependent === widgetTop && widgetBottom.f == null) {
                    // Example: top position 40, margin 12 and height 30 place the widget at 52 to
                    // 82.
                    val v = widgetTop.e() + topPosition
                    widget.K(v, widget.k() + v)
                    solveVertical(level + 1, widget, lr)
                } else if (dependent === widgetBottom && widgetTop.f == null) {
                    // A widget hung by its bottom ends one margin above the anchor: position 40,
                    // margin 12 and height 30 give -2 to 28.
                    val v = topPosition - widgetBottom.e()
                    widget.K(v - widget.k(), v)
                    solveVertical(level + 1, widget, lr)
                } else if (bothSidesResolved && !widget.y()) {
                    centerVertically(level + 1, widget, lr)
                }
            }
        }

        // As horizontally, jw4 widgets skip bottom and baseline dependents and never get n set.
        if (eg !is jw4) {
            val bottomDependents = bottom.a
            if (bottomDependents != null && bottom.c) {
                for (dependent in bottomDependents) {
                    val widget = dependent.d

                    val widgetTop = widget.J
                    val widgetBottom = widget.L

                    val canMeasure = hasDependentDimensions(widget)
                    if (widget.z()) {
                        if (canMeasure) {
                            fg2.V(widget, lr, bv0())
                        }
                    }

                    // whether the opposite anchor of the dependent is resolved too
                    val bothSidesResolved =
                        ((dependent === widgetTop) && (widgetBottom.f != null) && (widgetBottom.f!!.c))
                                || ((dependent === widgetBottom) && (widgetTop.f != null) && (widgetTop.f!!.c))

                    val behavior = widget.p0[1]
                    if ((behavior == 3)
                        && !canMeasure
                    ) {
                        if (behavior == 3 && widget.y >= 0 && widget.x >= 0 && (widget.g0 == 8 || (widget.s == 0 && widget.W == 0f))
                            && !widget.y() && !widget.F && bothSidesResolved && !widget.y()
                        ) {
                            applyBiasVertical(level + 1, eg, lr, widget)
                        }
                        continue
                    }
                    if (widget.z()) {
                        continue
                    }
                    // the widget is not fully constrained, update its position now
                    if (dependent === widgetTop && widgetBottom.f == null) {
                        // Same offsets as the top-side loop, measured from the bottom anchor's
                        // position.
                        val v = widgetTop.e() + bottomPosition
                        widget.K(v, widget.k() + v)
                        solveVertical(level + 1, widget, lr)
                    } else if (dependent === widgetBottom && widgetTop.f == null) {
                        val v = bottomPosition - widgetBottom.e()
                        widget.K(v - widget.k(), v)
                        solveVertical(level + 1, widget, lr)
                    } else if (bothSidesResolved && !widget.y()) {
                        centerVertically(level + 1, widget, lr)
                    }
                }
            }

            // Baseline dependents get the same re-measure and skip checks as top and bottom
            // dependents, but no bias or centering.
            val baseline = eg.i(6)

            val baselineDependents = baseline.a
            if (baselineDependents != null && baseline.c) {
                val baselinePosition = baseline.d()

                for (dependent in baselineDependents) {
                    val widget = dependent.d

                    val canMeasure = hasDependentDimensions(widget)
                    val widgetBaseline = widget.M
                    if (widget.z()) {
                        if (canMeasure) {
                            fg2.V(widget, lr, bv0())
                        }
                    }
                    if ((widget.p0[1] == 3) && !canMeasure) {
                        // a match constraint height keeps its bounds
                        continue
                    }
                    if (widget.z()) {
                        continue
                    }
                    // Only dependents that are the widget's own M anchor are moved.
                    if (dependent === widgetBaseline) {
                        // Example: baseline position 120, margin 0, a0 of 20 and V of 40 put the
                        // top at 100, the bottom at 140 and the baseline at 120.
                        val offset = dependent.e() + baselinePosition
                        // Without E the widget's anchors stay as they are, but the recursive solve
                        // below still runs.
                        if (widget.E) {
                            val top = offset - widget.a0
                            val bottom = widget.V + top
                            widget.Z = top
                            widget.J.l(top)
                            widget.L.l(bottom)
                            widgetBaseline.l(offset)
                            widget.l = true
                        }
                        solveVertical(
                            level + 1,
                            widget,
                            lr
                        )
                    }
                }
            }
            // Set only after top, bottom and baseline dependents have all been walked.
            eg.n = true
        }
    }


    /**
     * Calls function with value and a continuation wrapper built from the caller's continuation
     * and context, between calls to nab.c and nab.a on that context.
     */
    suspend fun invokeInContext(
        context: CoroutineContext,
        value: Any?,
        threadState: Any?,
        function: Function2<Any?, Any?, Any?>?
    ): Any? {
        // The value nab.c returns is kept so the finally block hands it back to nab.a, pairing the
        // two calls even when function throws.
        val oldState = nab.c(context, threadState)

        try {
            // If the block returns COROUTINE_SUSPENDED the caller suspends until frame is resumed;
            // any other return value is the result right away.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = mna(continuation, context)
                if (function == null) ki5.c(
                    function,
                    value,
                    frame
                ) else function.invoke(value, frame)
            }
        } finally {
            nab.a(context, oldState)
        }
    }

    /**
     * Passes wa as the value, the result of nab.b(context) as the thread state and id as the
     * function.
     */
    suspend fun invokeInContextWith(
        context: CoroutineContext,
        wa: wa4<*>,
        id: id1
    ): Any? = invokeInContext(context, wa, nab.b(context), id)

/**
 * Created once, when LayoutUtils is first initialized.
 */
val defaultSink = bv0()


}
