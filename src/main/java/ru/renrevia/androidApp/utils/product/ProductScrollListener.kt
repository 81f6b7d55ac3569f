/*
 * Tells a callback, on every scroll, whether the first visible item lies beyond the header's
 * position in the list.
 */
package ru.renrevia.androidApp.utils.product

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Отслеживает скролл списка и управляет видимостью заголовка
 * */
class ProductScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Позиция заголовка в списке
     * */
    var indexOfHeaderVT: Int = 0
        set(value) {
            field = value
        }
    var updateTitleVisibility: ((visible: Boolean) -> Unit)? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Strictly greater: with the header at 3, first visible position 3 gives false and
        // position 4 gives true.
        updateTitleVisibility?.invoke(firstVisibleItemPosition > indexOfHeaderVT)
    }
}
