/*
 * Binds an AnalogsVT row by passing the content and its click callbacks to the AnalogContent
 * composable in the item's compose view, replacing the composition on each bind. Any other subtype
 * makes the cast throw.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ProductAnalogsItemBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ProductAnalogViewHolder(view: View) :
    BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ProductAnalogsItemBinding::bind)

    override fun bind(content: ProductCardVT) {
        content as ProductCardVT.AnalogsVT
        binding.analogsView.setContent {
            AnalogContent(content, content.onClicks)
        }
    }
}
