/*
 * Binds the header row of the fix-price list by inserting the group's formatted price into the
 * exciting_prices_title string.
 */
package ru.renrevia.androidApp.presentation.adapters.category.fixpriceviewholder

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FixPriceProductTitleBinding
import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceTitleHolder(view: View) : BaseHolder<FixPriceVT>(view) {

    override fun bindContent(content: FixPriceVT) {
        // Any FixPriceVT other than ProductPriceTitle makes this cast throw.
        content as FixPriceVT.ProductPriceTitle
        // Whole prices drop their ".00", so "99.00" becomes "99", while "99.50" is kept as it is.
        val priceTitle = content.price.formatPrice().let { priceTitle ->
            val priceToAnalyse = priceTitle.substringAfter(".", priceTitle)
            if (priceToAnalyse == "00") priceTitle.substringBefore(".") else priceTitle
        }
        binding.textView.text = holderView.context.getString(
            R.string.exciting_prices_title,
            priceTitle,
        )
    }

    /**
     * Held for its Context when resolving the title string.
     */
    private val holderView = view

    private val binding by viewBinding(FixPriceProductTitleBinding::bind)
}
