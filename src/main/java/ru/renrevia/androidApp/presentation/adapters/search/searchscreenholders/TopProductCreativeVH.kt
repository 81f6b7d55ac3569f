/*
 * Shows the top block of advertised products on the search screen. It works like the bottom block,
 * with one difference: initialize(fragment) runs before the adapter is attached. The supplied
 * AdsProductCreativeAdapter is wired in once at construction. Each bind then only passes the new
 * product list to it.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.SearchProductCreativeBinding
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class TopProductCreativeVH(
    view: View,
    private val productCreativeAdapter: AdsProductCreativeAdapter,
    fragment: Fragment
) :
    BaseHolder<SearchScreenVT>(view) {

    private val binding by viewBinding(SearchProductCreativeBinding::bind)

    init {
        // The setup is done once per holder, so rebinding reuses this adapter, and the nulled
        // itemAnimator stops item animations on list swaps.
        with(binding.root) {
            initialize(fragment = fragment)
            adapter = productCreativeAdapter
            itemAnimator = null
        }
    }

    override fun onCreateViewItem(content: SearchScreenVT) {
        // The cast throws ClassCastException for any item that is not a TopProductCreative. Once
        // it passes, the smart cast gives access to listProducts.
        content as SearchScreenVT.TopProductCreative
        productCreativeAdapter.updateList(content.listProducts)
    }
}
