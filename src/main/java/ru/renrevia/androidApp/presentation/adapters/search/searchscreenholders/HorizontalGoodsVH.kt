/*
 * Shows a titled horizontal strip of products in a search-screen row, with an optional show-all
 * button. The nested list is set up once in init with the fragment and the given adapter. Each
 * bind sets the title, the button's visibility and its click handler, then pushes the row's
 * products into that adapter.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.SearchHorizontalGoodsItemsBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseHorizontalAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class HorizontalGoodsVH(
    view: View,
    private val adapter: BaseHorizontalAdapter,
    fragment: Fragment
) : BaseHolder<SearchScreenVT>(view) {

    private val binding: SearchHorizontalGoodsItemsBinding by viewBinding()

    init {
        binding.listGoods.initialize(fragment = fragment)
        binding.listGoods.adapter = adapter
        binding.listGoods.itemAnimator = null
        // With nested scrolling turned off, the horizontal list does not pass its scroll to the
        // enclosing scrolling parent.
        binding.listGoods.isNestedScrollingEnabled = false
    }

    override fun onCreateViewItem(content: SearchScreenVT) {
        (content as SearchScreenVT.HorizontalListGoods).run {
            binding.title.text = title
            with(binding.showAll) {
                setVisible(isShowAllButtonVisible)
                // The listener is replaced on each bind, so a recycled holder calls the current
                // item's onShowAllClick and not an earlier one's.
                setOnClickListener {
                    onShowAllClick()
                }
            }
            adapter.updateList(products)
        }
    }
}
