/*
 * Scroll listener that reports the edge item in the direction of each vertical scroll step: the
 * last visible item when moving down and the first when moving up. Paginated screens register a
 * callback through setOnScrollCallBack and receive that position together with the direction.
 */
package ru.renrevia.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.renrevia.utils.paginator.DirectionScroll

class RecyclerPaginationHelper : RecyclerView.OnScrollListener() {
    var onScrollCallBack: ((position: Int, direction: DirectionScroll) -> Unit)? = null
    private var lastPosition: Int = 0
    private var direction: DirectionScroll = DirectionScroll.None

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Steps with dy == 0, such as purely horizontal scrolls, report nothing.
        when {
            dy > 0 -> {
                // A layout manager that is not a LinearLayoutManager gives position 0.
                lastPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                        ?: 0
                direction = DirectionScroll.Down
                onScrollCallBack?.invoke(lastPosition, direction)
            }
            dy < 0 -> {
                lastPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: 0
                direction = DirectionScroll.UP
                onScrollCallBack?.invoke(lastPosition, direction)
            }
        }
    }

    /** Sets [onScrollCallBack], as the paginated screens call it. */
    @JvmName("setOnScrollCallBackFunction")
    fun setOnScrollCallBack(callBack: (position: Int, direction: DirectionScroll) -> Unit) {
        onScrollCallBack = callBack
    }
}
