/*
 * Sets each row's offset rectangle from its adapter position and the list's direction. The
 * companion builders convert dp to pixels, and one of them lets the end edge differ from the start
 * edge.
 */
package ru.renrevia.base.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's rows along its direction: [space] pixels between neighbours, [edge] pixels
 * before the first and after the last.
 */
open class BaseDividerDecorator(private val space: Int, private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rows on their way out of the list have no adapter position; those rows, and a list
        // without an adapter, keep the zero offsets RecyclerView hands in.
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: return
        if (position == RecyclerView.NO_POSITION) return
        // With space 8 and edge 16 over four rows, row 0 gets 16 before it, rows 1 and 2 get 8
        // before them, and row 3 gets 8 before and 16 after. A single row gets 16 on both sides.
        val before = if (position == 0) edge else space
        val after = if (position == count - 1) edge else 0
        // GridLayoutManager counts as a LinearLayoutManager here; any other manager, or none,
        // falls to the vertical branch.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }

    companion object {
        /** [spaceDp] between rows, [edgeDp] at both ends, in dp. */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, spaceDp: Int = 0, edgeDp: Int = 0): BaseDividerDecorator {
            // toInt truncates: 3 dp at density 2.75 is 8.25, which gives 8 px.
            val density = context.resources.displayMetrics.density
            return BaseDividerDecorator((spaceDp * density).toInt(), (edgeDp * density).toInt())
        }

        @JvmStatic
        fun createDivider(context: Context, spaceDp: Int, edgeDp: Int) = create(context, spaceDp, edgeDp)

        /** [spaceDp] between rows, [startDp] before the first and [endDp] after the last, in dp. */
        @JvmStatic
        fun create(context: Context, spaceDp: Int, startDp: Int, endDp: Int): BaseDividerDecorator {
            val density = context.resources.displayMetrics.density
            val end = (endDp * density).toInt()
            // Passing startDp as the edge makes the base class put start before the first row and
            // also after the last row. The override then replaces the last row's trailing side, so
            // with start 16 and end 24 the last row ends with 24.
            return object : BaseDividerDecorator((spaceDp * density).toInt(), (startDp * density).toInt()) {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val count = parent.adapter?.itemCount ?: return
                    if (parent.getChildAdapterPosition(view) != count - 1) return
                    if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
                        outRect.right = end
                    } else {
                        outRect.bottom = end
                    }
                }
            }
        }
    }
}
