/*
 * Measures what share of a view is on screen and defers work until a view has a size. The view's
 * screen rectangle is clipped to the root view and to each ancestor's padded bounds. Siblings with
 * a higher child index that draw a background or foreground are then removed. Region.area turns
 * what remains into a fraction of the full area, and isContentVisible reduces that fraction to a
 * yes-or-no answer.
 */
package tech.belbedex.advertisingsdk.internal.ext

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children

import tech.belbedex.advertisingsdk.internal.logger.SKLogger

/**
 * If layout is complete and none is pending, the action runs at once with the measured size;
 * otherwise it waits for the next layout pass.
 */
internal inline fun View.onSizeReady(crossinline action: (width: Int, height: Int) -> Unit) {
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(measuredWidth, measuredHeight)
        return
    }

    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing the listener first makes the action fire once, not on every later layout.
            view.removeOnLayoutChangeListener(this)
            action(view.measuredWidth, view.measuredHeight)
        }
    })
}

internal fun View.getGlobalVisiblePercentage(): Float? {
    return try {
        if (visibility != View.VISIBLE) return 0F

        val location = IntArray(2)
        getLocationOnScreen(location)

        val (viewX, viewY) = location[0] to location[1]
        val displayMetrics = context.resources.displayMetrics

        // Only the top-left corner is checked against the display size; a view starting past the
        // right or bottom edge counts as 0.
        if (viewX <= displayMetrics.widthPixels && viewY <= displayMetrics.heightPixels) {
            val rootViewRect =
                Rect().apply { rootView?.let { set(it.left, it.top, it.right, it.bottom) } }
            val viewRect = Rect().apply {
                set(
                    viewX,
                    viewY,
                    viewX + measuredWidth,
                    viewY + measuredHeight
                )
            }
            val viewRegion = Region(viewRect)
            // viewRegion keeps the full size for the denominator while visibleRegion is cut down
            // step by step.
            val visibleRegion = Region(viewRect).apply { op(rootViewRect, Region.Op.INTERSECT) }
            val siblingRect = Rect()

            var parentViewGroup: ViewGroup? = parent as? ViewGroup
            var childIndex = parentViewGroup?.indexOfChild(this) ?: -1
            while (true) {
                // A missing ViewGroup parent ends the walk. Example: a 200x100 view with 50 px
                // clipped off one side keeps 15000 of 20000, giving 0.75.
                val group = parentViewGroup ?: return visibleRegion.area() / viewRegion.area()
                if (group.visibility != View.VISIBLE) return 0F

                group.getLocationOnScreen(location)
                val (parentX, parentY) = location[0] to location[1]
                // Clip to the ancestor's content box inside its padding, in screen coordinates.
                visibleRegion.op(
                    parentX + group.paddingLeft,
                    parentY + group.paddingTop,
                    parentX + group.measuredWidth - group.paddingRight,
                    parentY + group.measuredHeight - group.paddingBottom,
                    Region.Op.INTERSECT
                )

                // Visible siblings drawn above the current branch hide the part of the view they cover
                group.children.filter { child ->
                    val hasForeground =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && child.foreground != null
                    group.indexOfChild(child) > childIndex &&
                        (child.background != null || hasForeground) &&
                        child.visibility == View.VISIBLE
                }.forEach { sibling ->
                    if (sibling.getGlobalVisibleRect(siblingRect)) {
                        visibleRegion.op(siblingRect, Region.Op.DIFFERENCE)
                    }
                }

                // Step up one level; childIndex becomes the group's position in the grandparent,
                // or -1 at the top.
                val grandParent = group.parent as? ViewGroup
                childIndex = grandParent?.indexOfChild(group) ?: -1
                parentViewGroup = grandParent
            }
            @Suppress("UNREACHABLE_CODE")
            0F
        } else {
            0F
        }
    } catch (t: Throwable) {
        // Any failure is logged and yields null, so callers can tell it apart from 0.
        SKLogger.w("TechAdvertisingUtils", "Unable to get visible part of view", t)
        null
    }
}

/**
 * Sums the rectangles a RegionIterator yields; e.g. a 10x10 square minus a 10x4 strip leaves one
 * 10x6 rectangle, area 60.
 */
internal fun Region.area(): Float {
    val iterator = RegionIterator(this)
    return run {
        val rect = Rect()
        var area = 0F
        while (iterator.next(rect)) {
            area += (rect.width() * rect.height()).toFloat()
        }
        area
    }
}

/**
 * True only when more than half is visible; exactly 0.5 or a failed measurement (null) gives
 * false.
 */
internal val View.isContentVisible get() = getGlobalVisiblePercentage()?.let { it > 0.5F } ?: false
