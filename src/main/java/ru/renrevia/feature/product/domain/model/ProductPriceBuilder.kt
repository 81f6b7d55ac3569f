/*
 * Builds the price block of a product card, yielding zero or one ProductPrice item. When
 * isIPhGoodSetProduct holds, prices come from the group's goodSetInfo, with no progressive
 * discount and no variants flag. Otherwise they come from the selected item. A typed price model
 * is used when the info type is not Base, and the item's own fields are used when it is. The
 * progressive discount model is taken from the cart response when there is one.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.mapper.getDiscountType
import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.core.domain.model.ShortProgressiveDiscountModel
import ru.renrevia.feature.core.domain.model.toPrDiscountState
import ru.renrevia.feature.product.data.model.ItemInfo
import ru.renrevia.feature.product.data.model.getTypedPriceModel

internal class ProductPriceBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override val viewType: Int = 40

    /**
     * Always true, so the only way this builder adds nothing is when build finds no price source.
     */
    override fun matches(input: ProductInfoContainer): Boolean = true

    override fun build(input: ProductInfoContainer): List<ProductCardVT> {
        val info = input.productInfo

        val productPrice = if (isIPhGoodSetProduct(info)) {
            // A null goodSetInfo leaves productPrice null, and build then returns an empty list.
            info.groupInfoResponse?.goodSetInfo?.let { gsi ->
                ProductCardVT.ProductPrice(
                    ProductPriceInfoModel(
                        id = gsi.id.orEmpty(),
                        price = gsi.price ?: 0.0,
                        oldPrice = gsi.noDiscPrice ?: 0.0,
                        discountType = getDiscountType(gsi.discountPercent),
                        vitsAccrued = gsi.vitaminsToBeCredited ?: 0,
                        isAvailable = (gsi.price ?: 0.0) > 0.0
                    ),
                    null,
                    false
                )
            }
        } else {
            // A null selected item likewise ends in an empty list.
            val selectedItem = info.findSelectedItemInfo()
            selectedItem?.let { itemInfo ->
                val typedModel = when (info.type) {
                    // Base skips the typed model, so toPriceInfoModel fills the price from the
                    // item's own fields.
                    PriceAndRestType.Base -> null
                    else -> itemInfo.getTypedPriceModel(info.type, info.typeKey)
                }
                // On this path vitsAccrued, lastPrice, incomingString and hasPrDiscount keep their
                // defaults, so hasPrDiscount is false and the empty fallback discount below cannot
                // apply.
                val result = typedModel?.let {
                    ProductPriceInfoModel(
                        id = itemInfo.id.orEmpty(),
                        price = it.dbPrice ?: 0.0,
                        oldPrice = it.noDiscPrice ?: 0.0,
                        discountType = getDiscountType(it.discountPercent),
                        isAvailable = (it.dbPrice ?: 0.0) > 0.0,
                        pricePerItem = it.packInfo?.packCalcPrice ?: 0.0,
                        amountInCart = it.amountInCart ?: 0
                    )
                } ?: toPriceInfoModel(itemInfo)

                // True only for two or more typed prices; a null list or a single entry gives
                // false.
                val hasVariants = itemInfo.typedPrices?.size?.let { s -> s > 1 } ?: false

                // Without a cart response, an empty discount model is still shown for items not yet in the cart
                val progressiveDiscount = input.prDiscountResponse?.let { toProgressiveDiscountModel(it) }
                    ?: if (result.hasPrDiscount && result.amountInCart == 0) toProgressiveDiscountModel(null) else null

                // For example, with no cart response, hasPrDiscount true and amountInCart 0, an
                // all-zero discount model is passed; with amountInCart 3 it is null.
                ProductCardVT.ProductPrice(result, progressiveDiscount, hasVariants)
            }
        }

        return listOfNotNull(productPrice)
    }

    companion object {
        /**
         * Missing numbers become 0, missing strings become empty and a missing progressive flag
         * becomes false. isAvailable is true only when the price is above zero, so a null or 0.0
         * price marks the item unavailable.
         */
        private fun toPriceInfoModel(info: ItemInfo): ProductPriceInfoModel =
            ProductPriceInfoModel(
                id = info.id.orEmpty(),
                price = info.price ?: 0.0,
                oldPrice = info.noDiscPrice ?: 0.0,
                discountType = getDiscountType(info.discountPercent),
                vitsAccrued = info.vitaminsToBeCredited ?: 0,
                pricePerItem = info.packInfo?.packCalcPrice ?: 0.0,
                isAvailable = (info.price ?: 0.0) > 0.0,
                lastPrice = info.lastPrice ?: 0.0,
                incomingString = info.incomingString.orEmpty(),
                amountInCart = info.amountInCart ?: 0,
                hasPrDiscount = info.hasProgressiveDiscount ?: false
            )

        /**
         * Accepts null and then sets every numeric field to zero, while the state comes from
         * toPrDiscountState called on the nullable response.
         */
        private fun toProgressiveDiscountModel(response: CartProgressiveDiscountResponse?): ShortProgressiveDiscountModel =
            ShortProgressiveDiscountModel(
                response.toPrDiscountState(),
                response?.currentDiscount ?: 0.0,
                response?.currentDiscountSum ?: 0.0,
                response?.nextDiscount ?: 0.0,
                response?.nextDiscountSum ?: 0.0,
                response?.currentLimit ?: 0,
                response?.requiredAmount ?: 0,
                response?.confirmedAmount ?: 0,
                response?.redeemedAmount ?: 0
            )
    }
}
