/*
 * Shows the shelf-life choices of a product as a list of rows. The base variant fills a row
 * already in the layout, and each discount variant gets a newly inflated row added to a container.
 * Every row shows a radio button, a life-time text, an optional hint, and either a formatted price
 * or a not-available label. Tapping a row calls that variant's own onClick, so the selection state
 * comes from the models on the next bind. A local Double formatter builds each price as two spans,
 * whole part and kopeck part.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardShelfVariantsListBinding
import ru.renrevia.androidApp.utils.applyVisibility
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.toPlainString
import ru.renrevia.utils.recycler.BaseHolder

class ShelfVariantListViewHolder(private val rootView: View) : BaseHolder<ProductCardVT>(rootView) {

    private val binding by viewBinding(ProductCardShelfVariantsListBinding::bind)

    override fun bind(content: ProductCardVT) {
        // Only ShelfLifeVariants items may reach this holder; any other subtype makes the cast
        // throw ClassCastException.
        val productCardShelfLifeModel = content as ProductCardVT.ShelfLifeVariants
        val baseModel = productCardShelfLifeModel.baseShelLifeModel
        with(binding.variantItem) {
            // If the base variant is not available, its whole row is hidden, not just its price.
            root.applyVisibility(baseModel.isAvailable)
            radioButton.isChecked = baseModel.isSelected
            // An empty base life time falls back to the in-stock label; discount rows instead
            // always place their life time inside a format string.
            lifeTimeText.text = baseModel.lifeTime.ifEmpty { rootView.context.getString(R.string.in_stock_label) }
            lifeTimeHintLabel.applyVisibility(baseModel.isHintVisible)
            lifeTimeHintLabel.text = baseModel.hint
            with(variantPrice) {
                applyVisibility(baseModel.isAvailable)
                text = baseModel.price.formatPrice()
            }
            notAvailableLabel.applyVisibility(!baseModel.isAvailable)
            clickArea.setOnClickListener {
                baseModel.onClick()
            }
        }
        // Holders are reused, so rows added by an earlier bind must be removed first; without
        // this, each rebind would add the discount rows again below the old ones.
        binding.container.removeAllViews()
        // One row is inflated per discount model, in list order; an empty list leaves the
        // container empty and only the base row shows.
        productCardShelfLifeModel.discountShelfLifeModels.forEach { discountShelfLifeModel ->
            LayoutInflater
                    .from(rootView.context)
                    .inflate(R.layout.product_card_shelf_variant_item, binding.container, false)
                    .also { view ->
                        val selectButton = view.findViewById<RadioButton>(R.id.radio_button)
                        selectButton.isChecked = discountShelfLifeModel.isSelected

                        val clickArea = view.findViewById<LinearLayout>(R.id.click_area)
                        // Each listener keeps its own discountShelfLifeModel, so a tap reports the
                        // variant of that row and not the last one in the loop.
                        clickArea.setOnClickListener {
                            discountShelfLifeModel.onClick()
                        }

                        // The life time is placed into a format string with no empty-value
                        // fallback, unlike the base row.
                        view.findViewById<TextView>(R.id.life_time_text)
                                .text = view.context.getString(R.string.product_card_shelf_life_variant, discountShelfLifeModel.lifeTime)
                        view.findViewById<TextView>(R.id.life_time_hint_label)
                                .apply {
                                    text = discountShelfLifeModel.hint
                                    applyVisibility(discountShelfLifeModel.isHintVisible)
                                }
                        view.findViewById<TextView>(R.id.variant_price)
                                .apply {
                                    text = discountShelfLifeModel.price.formatPrice()
                                    applyVisibility(discountShelfLifeModel.isAvailable)
                                }
                        view.findViewById<TextView>(R.id.not_available_label)
                                .applyVisibility(!discountShelfLifeModel.isAvailable)

                        binding.container.addView(view)
                    }
        }
    }

    /**
     * Splits the plain price string at the first dot: "120.50" gives "120" and the kopeck mask
     * filled with "50". With no dot, the mask is filled with "00".
     */
    private fun Double?.formatPrice(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // Both parts are cut from this plain string, so the split depends only on where its first
        // dot falls.
        val priceString = this.toPlainString()
        val integral = priceString.substringBefore(".")
        val fractional = priceString.substringAfter(".", "00")

        val integralColorSpan = ForegroundColorSpan(rootView.context.getColor(R.color.text_dark))
        builder.run {
            // Start and end both hold the length before the append; the end then adds the appended
            // part's length, so the span covers exactly the new text.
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
        // The kopeck part goes through a string resource, so its final look and length come from
        // that mask, and the span below is sized from the result.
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
