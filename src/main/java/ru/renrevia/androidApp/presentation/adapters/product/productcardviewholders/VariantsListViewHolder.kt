/*
 * Shows each product variant as a card inside a flexbox layout. A card is taken from a cache keyed
 * by variant id, or inflated and filled once with the variant's photos, values, price, badges and
 * rating. Every card, new or cached, then gets the per-bind state (selection border, in-cart
 * count, click listener) and is reattached in list order. Because filling happens only on
 * creation, a cached card keeps the values from the first bind that used its id. A divider glyph
 * closes the block unless it is the last one.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardVariantInfoBinding
import ru.renrevia.androidApp.utils.loadPhotos
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.getQuantityString2
import ru.renrevia.utils.recycler.BaseHolder

class VariantsListViewHolder(
    private val view: View
) : BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ProductCardVariantInfoBinding::bind)
    private val inflater = LayoutInflater.from(view.context)
    /**
     * LinkedHashMap from variant id to card view; entries are never removed, so it grows with
     * every distinct id this holder binds.
     */
    private val variantViews = LinkedHashMap<String, View>()

    override fun bind(content: ProductCardVT) {
        content as ProductCardVT.VariantsVT
        binding.flexboxLayout.run {
            // Cached cards from the last bind are still attached; clearing first ensures only this
            // item's variants show, in the order of variantsList.
            removeAllViews()
            content.variantsList.forEach { variantVT ->
                val variant = variantVT.variantModel
                val variantId = variant.id

                //кэшируем, создаем вьюшку только если она не закэширована.
                //она может быть не закэширована и это нормально, если ее надо создавать
                val variantView = variantViews.getOrPut(key = variantId) {
                    // This block runs only when the id is missing from the cache; on later binds
                    // with the same id none of these fields are refreshed.
                    inflater.inflate(R.layout.product_card_variant_layout, binding.flexboxLayout, false)
                        .apply {
                            findViewById<ImageView>(R.id.imageView).loadPhotos(
                                photos = variant.photos
                            )
                            findViewById<LinearLayout>(R.id.variantValuesContainer).run {
                                removeAllViews()
                                variant.variantValues.forEach { variantValueUiModel ->
                                    inflater.inflate(R.layout.product_card_variant_value_layout, this, false)
                                        .also { view ->
                                            view.findViewById<TextView>(R.id.variantValueTv).text =
                                                view.createPropertyText(variantValueUiModel, true)
                                        }
                                        .let(::addView)
                                }
                            }
                            findViewById<View>(R.id.notAvailableContainer)
                                .setVisible(variant.isAvailable)
                            // Only the text before the first dot is shown: "199.90" shows "199",
                            // and "199" stays "199".
                            findViewById<TextView>(R.id.priceTextView).text =
                                variant.price.substringBefore(".")
                            // Text after the first dot, or "00" when there is none:
                            // "199.90" gives "90", "199" gives "00".
                            findViewById<TextView>(R.id.pennyTextView).text =
                                view.context.getString(
                                    R.string.penny,
                                    variant.price.substringAfter(".", "00")
                                )
                            findViewById<View>(R.id.isKitProductContainer)
                                .setVisible(variant.hasKitProduct)
                            findViewById<View>(R.id.hasPrescriptionContainer)
                                .setVisible(variant.hasPrDisc)
                            // The two availability containers take opposite visibility from the
                            // same isAvailable flag.
                            findViewById<View>(R.id.hasNotAvailableContainer)
                                .setVisible(!variant.isAvailable)
                            // An empty incomingString hides the view; the text is still assigned
                            // either way.
                            findViewById<TextView>(R.id.incomingString)
                                .let {tv ->
                                    tv.setVisible(variant.incomingString.isNotEmpty())
                                    tv.text = variant.incomingString
                                }
                            // The reviews block is hidden only when reviewCount is exactly 0.
                            findViewById<View>(R.id.reviewsContainer)
                                .setVisible(variant.reviewCount != 0)
                            findViewById<TextView>(R.id.ratingTextView).text =
                                variant.rating.toString()
                            // reviewCount is passed twice: once to choose the plural form and once
                            // as the number formatted into it.
                            findViewById<TextView>(R.id.reviewsTextView).text =
                                view.context.getQuantityString2(
                                    R.plurals.reviews_count,
                                    variant.reviewCount,
                                    variant.reviewCount
                                )
                            findViewById<View>(R.id.shortLifeTimeContainer)
                                .setVisible(variant.isShortShelfLifeTime)
                        }
                }
                // Everything in this block runs on every bind, for cached and new cards alike,
                // because selection and cart count change between binds.
                with(variantView) {
                    val res = if (variant.isSelected) R.drawable.bg_stroke_selected_variant_one
                    else R.drawable.bg_stroke_non_selected_variant_one
                    findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(res)
                    findViewById<TextView>(R.id.inCartBagButton).run {
                        // The button shows only for a positive itemInCart; its text is still set
                        // when the count is 0.
                        setVisible(variant.itemInCart > 0)
                        text = view.context.getString(
                            R.string.variants_number_in_bag,
                            variant.itemInCart
                        )
                    }
                    (parent as? ViewGroup)?.removeView(this)
                    // addView throws IllegalStateException if the view still has a parent, so any
                    // existing parent is detached first; after removeAllViews above this is
                    // normally a no-op.
                    binding.flexboxLayout.addView(this)
                    // The listener is replaced on every bind so it captures the current variantVT
                    // rather than the one from the card's first bind.
                    setOnClickListener { variantVT.onVariantClick(variant.id) }
                }
            }
            binding.glyph.setVisible(!content.isLastVariant)
        }
    }
}
