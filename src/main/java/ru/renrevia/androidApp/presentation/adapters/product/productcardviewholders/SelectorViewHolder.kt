/*
 * Fills one selector row of the product card from a SelectorVT model: its value text goes into the
 * price field, its text is placed into the selector title string, and a tap on the row calls the
 * model's own click callback.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductSelectorItemBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class SelectorViewHolder(private val rootView: View) : BaseHolder<ProductCardVT>(rootView) {

    private val binding by viewBinding(ProductSelectorItemBinding::bind)

    override fun bind(content: ProductCardVT) {
        // The adapter must only bind SelectorVT items here; any other ProductCardVT subtype makes
        // this cast throw ClassCastException.
        val productSelector = content as ProductCardVT.SelectorVT
        with(binding) {
            priceText.text = productSelector.valueText
            titleText.text = rootView.context.getString(R.string.selector_title, productSelector.text)

            rootLayout.setOnClickListener {
                productSelector.onSelectorClick()
            }
        }
    }

}
