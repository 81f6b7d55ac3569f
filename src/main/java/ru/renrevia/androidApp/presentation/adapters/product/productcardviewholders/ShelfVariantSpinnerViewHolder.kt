/*
 * Shows the chosen shelf-life variant of a product as one collapsed spinner row, with a title
 * built from the lowest price among the variants. The life time is shown as-is for the base
 * product, with an in-stock label when it is empty, and inside a format string for other variants.
 * The price, hint and not-available label follow the chosen variant's flags. A tap calls the
 * spinner's own click callback rather than choosing a variant here, and a local formatter builds
 * the price as two spans.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardShelfVariantSpinnerBinding
import ru.renrevia.androidApp.utils.applyVisibility
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.toPlainString
import ru.renrevia.utils.recycler.BaseHolder

class ShelfVariantSpinnerViewHolder(private val rootView: View) : BaseHolder<ProductCardVT>(rootView) {

    private val binding by viewBinding(ProductCardShelfVariantSpinnerBinding::bind)

    override fun bind(content: ProductCardVT) {
        // Only ShelfLifeSpinner items may reach this holder; any other subtype makes the cast
        // throw ClassCastException.
        val shelfLifeSpinner = content as ProductCardVT.ShelfLifeSpinner
        with(binding) {
            // The minimum price is placed into the title as a plain string, without the two-part
            // span formatting used for the variant price.
            minPriceText.text = rootView.context.getString(
                R.string.product_card_shelf_life_title_price,
                shelfLifeSpinner.minPriceForVariants.toPlainString()
            )

            val selectedVariant = shelfLifeSpinner.chosenShelfVariant
            // The base product can have an empty life time, which is swapped for the in-stock
            // label; a discount variant's life time always goes into the variant format string.
            val lifeTimeTextValue = if (selectedVariant.isBaseProduct) {
                selectedVariant.lifeTime.ifEmpty {
                    rootView.context.getString(R.string.in_stock_label)
                }
            } else {
                rootView.context.getString(R.string.product_card_shelf_life_variant, selectedVariant.lifeTime)
            }
            lifeTimeText.text = lifeTimeTextValue
            lifeTimeHintLabel.applyVisibility(selectedVariant.isHintVisible)
            lifeTimeHintLabel.text = selectedVariant.hint
            // Exactly one of price and not-available label is visible, driven by the same
            // isAvailable flag.
            variantPrice.applyVisibility(selectedVariant.isAvailable)
            variantPrice.text = selectedVariant.price.formatPrice()
            notAvailableLabel.applyVisibility(!selectedVariant.isAvailable)
            clickArea.setOnClickListener { shelfLifeSpinner.onSpinnerClick() }
        }
    }

    /**
     * Splits at the first dot: "99.90" becomes "99" plus the kopeck mask filled with "90". With no
     * dot in the string, the mask is filled with "00".
     */
    private fun Double?.formatPrice(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val priceString = this.toPlainString()
        val integral = priceString.substringBefore(".")
        // With no dot in the string, substringAfter returns "00" instead of the whole string, so
        // the kopeck part is never the integral digits repeated.
        val fractional = priceString.substringAfter(".", "00")

        val integralColorSpan = ForegroundColorSpan(rootView.context.getColor(R.color.text_dark))
        builder.run {
            // Both indices are read before the append; the span then runs from the old length to
            // the old length plus the integral length.
            val startIntegralIndex = length
            val endIntegralIndex = length
            append(integral)
            setSpan(
                integralColorSpan,
                startIntegralIndex,
                endIntegralIndex + integral.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val fractionalColorSpan = ForegroundColorSpan(rootView.context.getColor(R.color.text_dark))
        // The fractional digits are put into the kopeck mask resource first, and the span end
        // below uses the length of that formatted result.
        val fractionalString = rootView.context.getString(R.string.product_card_price_kopeck_mask, fractional)
        builder.run {
            val startFractionalIndex = length
            val endFractionalIndex = length
            append(fractionalString)
            setSpan(
                fractionalColorSpan,
                startFractionalIndex,
                endFractionalIndex + fractionalString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

}
