/*
 * Shows the bottom block of advertised products on the search screen. It lists those products
 * through an AdsProductCreativeAdapter that the caller supplies. The init block wires that adapter
 * into the layout's root view once, when the holder is created. Each later bind only passes the
 * new product list to the same adapter.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.SearchProductCreativeBinding
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class BottomProductCreativeVH(
    view: View,
    private val productCreativeAdapter: AdsProductCreativeAdapter,
    fragment: Fragment
) : BaseHolder<SearchScreenVT>(view) {

    private val binding by viewBinding(SearchProductCreativeBinding::bind)

    init {
        // The adapter is set here before initialize(fragment) runs, and nulling itemAnimator turns
        // off item animations when updateList swaps the products.
        with(binding.root) {
            adapter = productCreativeAdapter
            itemAnimator = null
            initialize(fragment)
        }
    }

    override fun onCreateViewItem(content: SearchScreenVT) {
        // The cast throws ClassCastException unless the item is a BottomProductCreative. Once it
        // passes, the smart cast gives access to listProducts.
        content as SearchScreenVT.BottomProductCreative
        productCreativeAdapter.updateList(content.listProducts)
    }
}
