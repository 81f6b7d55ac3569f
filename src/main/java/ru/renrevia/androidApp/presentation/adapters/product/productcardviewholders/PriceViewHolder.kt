/*
 * Fills the price row of a product card from a ProductCardVT.PriceVT. It sets the current and last
 * price, each split into rubles and kopecks, plus the discount badge, per-item price, vitamins
 * badge, availability and incoming date, and the special-discount blocks. Visibility is recomputed
 * from the model on every bind, so a recycled holder takes its state from the new item. Click
 * listeners are replaced on each bind and close over the content bound at that moment.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardPriceVtBinding
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountColorRes
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountIconRes
import ru.renrevia.androidApp.utils.setViewVisible
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.recycler.BaseHolder

class PriceViewHolder(private val view: View) :
    BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ProductCardPriceVtBinding::bind)

    override fun bind(content: ProductCardVT) {
        // Any other ProductCardVT subtype makes this cast throw; after it, content is smart-cast
        // to PriceVT for the rest of bind.
        content as ProductCardVT.PriceVT

        // Products with shelf variants get a separate card background drawable.
        val productCardBackground = if (content.hasShelfVariants) {
            R.drawable.product_card_background_with_variants
        } else {
            R.drawable.product_card_background
        }

        with(binding) {

            cardContainer.setBackgroundResource(productCardBackground)

            val model = content.model
            val prDiscModel = content.prDiscModel

            with(binding) {
                with(model) {
                    setViewVisible(priceContainer, isAvailable)
                    setViewVisible(oldPriceTv, oldPrice.isNotEmpty())
                    oldPriceTv.text = oldPrice
                    // price is a string split at its first dot, so "123.45" gives "123" here, and
                    // "123" with no dot is kept whole.
                    priceRubles.text = price.substringBefore(".") // rubles
                    // substringAfter falls back to the whole price when there is no dot, so
                    // "123.45" shows "45" but "123" shows "123" in the kopecks field as well.
                    priceKopecks.text = view.context.getString(
                        R.string.product_kopecks,
                        price.substringAfter(".", price),
                    ) // kopecks
                }
                val discount = model.discountType

                with(binding) {
                    with(discount) {
                        percentDiscount.text = view.context.getString(R.string.product_discount, percent)

                        // The percent badge is hidden when the type is Unknown or when a
                        // prDiscModel exists, so it never shows together with the in-cart discount
                        // card.
                        setViewVisible(percentDiscount, discount != DiscountType.Unknown && prDiscModel == null)

                        // The badge drawable and text colour both come from helpers keyed by the
                        // discount type.
                        percentDiscount.background = view.context.getDrawable(getDiscountIconRes(discount))
                        percentDiscount.setTextColor(view.context.getColor(getDiscountColorRes(discount)))
                    }
                }
                with(binding) {
                    // Only a positive pricePerItem shows its container; zero hides it.
                    setViewVisible(pricePerItemContainer, (model.pricePerItem > 0))
                    pricePerItemTv.text =  view.context.getString(
                        R.string.product_price_unit,
                        model.pricePerItem.formatPrice(),
                    )
                    // balls
                    setViewVisible(vitaminsBadge, (model.vitsAccrued > 0))

                    vitaminsCount.text = model.vitsAccrued.toString()
                }

            }
            with(content.model) {
                with(binding) {
                    setViewVisible(notAvailableContainer, !isAvailable)

                    // date
                    setViewVisible(incomingDate, incomingString.isNotEmpty())
                    incomingDate.text = incomingString

                    // old price
                    setViewVisible(lastPriceContainer, lastPrice > 0)
                    // lastPrice is a number, formatted first and then split at the dot the same
                    // way as the current price.
                    val price = lastPrice.formatPrice()
                    lastPriceRubles.text = price.substringBefore(".")
                    lastPriceKopecks.text =  view.context.getString(
                        R.string.product_kopecks,
                        price.substringAfter(".", price),
                    )
                }
            }

            with(binding) {
                // The special-discount block appears only for products that have one and none of
                // which are already in the cart.
                setViewVisible(prDiscContainer, (content.model.hasPrDiscount && content.model.amountInCart == 0))
                prDiscButton.setOnClickListener {
                    // Availability is read at click time from the captured model. Available
                    // products call orderFancyRequest, others call oosNotifyRequest, and a null
                    // callback makes the click do nothing.
                    if (content.model.isAvailable) {
                        content.onClicks.orderFancyRequest?.invoke(content.model.productId)
                    } else {
                        content.onClicks.oosNotifyRequest?.invoke(content.model.productId)
                    }
                }

                // discount card
                setViewVisible(inCartPrDiscContainer, content.prDiscModel != null)
                inCartPrDiscText.text = content.prDiscModel?.discountText

                // Without a prDiscModel, the container falls back to product_card_selector.
                val backgroundResId = content.prDiscModel?.newDrawable ?: R.drawable.product_card_selector
                inCartPrDiscContainer.background = view.context.getDrawable(backgroundResId)

                inCartPrDiscButton.setOnClickListener {
                    content.onClicks.specialForCardRequest?.invoke()
                }
            }
        }


    }
}
