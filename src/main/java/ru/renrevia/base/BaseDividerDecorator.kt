/*
 * Sets per-item spacing for a RecyclerView. The left and bottom offsets are zeroed for every item,
 * and the right offset is zeroed only for the last item or a lone item. Nothing is changed when
 * the list has no adapter.
 */
package ru.renrevia.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseDividerDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        // This can be NO_POSITION (-1). With an empty adapter, -1 equals itemCount - 1, so the
        // last-item branch runs.
        val position = parent.getChildAdapterPosition(view)

        if (adapter != null) {
            when {
                position == 0 -> {
                    if (adapter.itemCount == 1) {
                        outRect.left = 0
                        outRect.right = 0
                    } else {
                        outRect.left = 0
                    }
                }
                position == adapter.itemCount - 1 -> {
                    outRect.left = 0
                    outRect.right = 0
                }
                else -> outRect.left = 0
            }
            outRect.bottom = 0
        }
    }
}
