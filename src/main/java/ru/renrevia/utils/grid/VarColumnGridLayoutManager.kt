package ru.renrevia.utils.grid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid with as many columns as fit the list's width, each at least [minItemWidth] px wide (one
 * column at least).
 */
class VarColumnGridLayoutManager(
    context: Context,
    private val minItemWidth: Int
) : GridLayoutManager(context, 1) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val available = width - paddingLeft - paddingRight
        if (available > 0 && minItemWidth > 0) {
            val columns = (available / minItemWidth).coerceAtLeast(1)
            if (columns != spanCount) spanCount = columns
        }
        super.onLayoutChildren(recycler, state)
    }
}
