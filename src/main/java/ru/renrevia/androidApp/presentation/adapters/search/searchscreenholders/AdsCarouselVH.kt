/*
 * Shows the ads carousel row of the search screen. onCreateViewItem ignores the item it is given,
 * so nothing in this row changes when a SearchScreenVT item is bound.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.SearchAdsProductCarouselBinding
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsCarouselVH(view: View) : BaseHolder<SearchScreenVT>(view) {

    private val binding by viewBinding<AdsCarouselVH, SearchAdsProductCarouselBinding> { SearchAdsProductCarouselBinding.bind(itemView) }

    /**
     * Binding is a no-op, so the row keeps its layout as inflated.
     */
    override fun onCreateViewItem(content: SearchScreenVT) = Unit
}
