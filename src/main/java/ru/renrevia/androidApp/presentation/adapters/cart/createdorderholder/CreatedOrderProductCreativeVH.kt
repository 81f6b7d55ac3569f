/*
 * Shows product ad creatives in a row of the created-order list. The injected adapter is attached
 * to the layout's root list view once, at creation. Each bind then passes the item's product list
 * to that adapter, which refreshes what is shown.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CreatedOrderProductCreativeBinding
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class CreatedOrderProductCreativeVH(
    view: View,
    private val adapter: AdsProductCreativeAdapter
) : BaseHolder<CreatedOrderVT>(view) {

    private val binding: CreatedOrderProductCreativeBinding by viewBinding()

    /**
     * The adapter is attached once, so rebinding this holder to new items never replaces it.
     */
    init {
        with(binding.root) {
            this.adapter = this@CreatedOrderProductCreativeVH.adapter
        }
    }

    /**
     * The item must be CreatedOrderVT.ProductCreative, or the cast throws ClassCastException.
     */
    override fun onCreateViewItem(content: CreatedOrderVT) {
        with(content as CreatedOrderVT.ProductCreative) {

            adapter.updateList(listProducts)
        }
    }
}
