/*
 * Holder for a search-screen row whose layout needs no data: binding leaves the view as inflated.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class TotalCountGoodsVH(view: View) : BaseHolder<SearchScreenVT>(view) {

    override fun onCreateViewItem(content: SearchScreenVT) {
    }
}
