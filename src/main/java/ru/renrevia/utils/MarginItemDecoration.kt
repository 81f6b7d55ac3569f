/*
 * Adds spacing around RecyclerView items along one axis. The first adapter position gets the edge
 * margin on its leading side and the last gets it on its trailing side. Every other side along
 * that axis gets the intermediate margin. Both values are read from dimension resources on every
 * offset query.
 */
package ru.renrevia.utils

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val orientation: Int,
    @DimenRes private val marginEdgeRes: Int,
    @DimenRes private val marginIntermediateRes: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isStart = position == 0
        // With a null adapter this compares against null, so isEnd is false. A one-item list is
        // both start and end, so it gets the edge margin on both sides. A view with no adapter
        // position (-1) gets intermediate margins on both sides.
        val isEnd = position == parent.adapter?.itemCount?.minus(1)
        val marginEdge: Int = view.resources.getDimension(marginEdgeRes).toInt()
        val marginIntermediate: Int = view.resources.getDimension(marginIntermediateRes).toInt()
        val firstMargin = if (isStart) marginEdge else marginIntermediate
        val endMargin = if (isEnd) marginEdge else marginIntermediate

        // An orientation other than the two constants leaves outRect unchanged, so the item gets
        // no offsets.
        when (orientation) {
            ORIENTATION_HORIZONTAL -> {
                outRect.left = firstMargin
                outRect.right = endMargin
                // Only horizontal mode also adds the intermediate margin below each item.
                outRect.bottom = marginIntermediate
            }
            ORIENTATION_VERTICAL -> {
                outRect.top = firstMargin
                outRect.bottom = endMargin
            }
        }
    }

    companion object {
        const val ORIENTATION_HORIZONTAL = 1
        const val ORIENTATION_VERTICAL = 2
    }
}
