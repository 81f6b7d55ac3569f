/*
 * Shows a product creative row whose root view displays the injected AdsProductCreativeAdapter;
 * each bind narrows the item to ProductCreative and passes its listProducts to the adapter's
 * updateList.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ProductCardProductCreativeBinding
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ProductCreativeVH(
    view: View,
    private val adapter: AdsProductCreativeAdapter
) : BaseHolder<ProductCardVT>(view) {

    private val binding: ProductCardProductCreativeBinding by viewBinding(ProductCardProductCreativeBinding::bind)

    init {
        with(binding.root) {
            // The adapter is attached once, in init, so a rebind only changes the data through
            // updateList and never attaches a new adapter.
            setAdapter(adapter)
        }
    }

    override fun onCreateViewItem(content: ProductCardVT) {
        content as ProductCardVT.ProductCreative
        adapter.updateList(content.listProducts)
    }
}
