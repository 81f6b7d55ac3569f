package ru.renrevia.screen.sales.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Requests the next page once the last item of the list becomes visible.
class LoadMoreScrollListener(
        private val lm: LinearLayoutManager,
        private val fragment: SalesFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires on every scroll callback while the last item is visible, so loadMore can be called
        // repeatedly. With an empty list both sides are -1 (NO_POSITION), so it also fires.
        if (lm.findLastVisibleItemPosition() == lm.itemCount - 1) {
            fragment.salesViewModel.loadMore()
        }
        super.onScrolled(recyclerView, dx, dy)
    }

}
