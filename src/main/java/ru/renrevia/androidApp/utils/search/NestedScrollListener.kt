/*
 * Calls the collapse callback when scrolling stops near the top, with the first or second item
 * fully visible, unless the last step moved down.
 */
package ru.renrevia.androidApp.utils.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NestedScrollListener : RecyclerView.OnScrollListener() {
    var collapseAnimationCallback: (() -> Unit)? = null

    private var isScrolledDown = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only the last step counts; a dy of zero or less clears the flag.
        isScrolledDown = dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: 0
            if (firstVisibleItem < 2 && !isScrolledDown) {
                collapseAnimationCallback?.invoke()
            }
        }
    }
}
