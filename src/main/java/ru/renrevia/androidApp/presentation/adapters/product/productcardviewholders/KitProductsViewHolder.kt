/*
 * Shows the products contained in a kit through a KitProductItemAdapter that is attached to the
 * list once in init. Each bind points the adapter's click callback at the current item, replaces
 * the adapter's items, refreshes them and makes the title open all products.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.KitProductsVtBinding
import ru.renrevia.androidApp.presentation.adapters.product.KitProductItemAdapter
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder
import unnamed.KitCallback

class KitProductsViewHolder(val view: View, val adapter: KitProductItemAdapter) : BaseHolder<ProductCardVT>(view) {

    private val bindingDelegate = viewBinding(KitProductsVtBinding::bind)
    private val binding by bindingDelegate

    init {
        binding.productsList.adapter = adapter
    }

    override fun bind(content: ProductCardVT) = with(binding){
        val item = content as ProductCardVT.KitProductsVT
        // The callback is replaced on every bind, so a recycled holder sends clicks to the item
        // bound now, passing on what the adapter reports.
        adapter.clickListener = KitCallback {
            item.openNewCard(it)
        }
        adapter.items = item.listProducts
        adapter.notifyDataSetChanged()

        titleView.setOnClickListener { item.openAllProducts() }
    }
}
