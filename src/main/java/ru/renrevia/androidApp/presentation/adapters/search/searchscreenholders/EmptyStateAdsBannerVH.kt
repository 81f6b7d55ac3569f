/*
 * Shows the ads banner row used when a search is empty. onCreateViewItem ignores the item it is
 * given, so the banner keeps its layout as inflated.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AdsBannerEmptySearchBinding
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class EmptyStateAdsBannerVH(view: View) : BaseHolder<SearchScreenVT>(view) {

    private val binding by viewBinding<EmptyStateAdsBannerVH, AdsBannerEmptySearchBinding> { AdsBannerEmptySearchBinding.bind(itemView) }

    /**
     * Nothing from SearchScreenVT is applied here.
     */
    override fun onCreateViewItem(content: SearchScreenVT) = Unit
}
