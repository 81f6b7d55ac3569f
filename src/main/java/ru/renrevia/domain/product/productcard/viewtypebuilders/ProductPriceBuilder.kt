/*
 * Builds the single price block of the product card. Good sets take their price from the group's
 * goodSetInfo. Other products take it from the selected item's info, or from a typed price that
 * matches the card's type and typeKey, and also get a progressive-discount model from
 * prDiscountResponse. Three private mappers turn the different source models into
 * ProductPriceInfoModel. Each mapper fills missing numbers with zero and sets availability from a
 * price above zero.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.data.core.converter.toDiscountType
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.IPhGoodSetWithPriceAndRest
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.ShortPriceAndRestTypedModel
import ru.renrevia.data.product.models.productCard.getTypedPriceModel
import ru.renrevia.domain.core.models.cart.ShortProgressiveDiscountModel
import ru.renrevia.domain.core.models.getPrDiscountState
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.ProductPriceInfoModel
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ProductPriceBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        val cardInfo = container.productInfo
        val productPriceVT: ProductCardVT.ProductPrice = when {
            cardInfo.isIPhGoodSet() -> {
                // A return inside the when branch exits buildViewType itself, so a good set
                // without goodSetInfo yields an empty list rather than a block.
                val goodSetItemInfo = cardInfo.groupInfoResponse?.goodSetInfo ?: return emptyList()
                // Good sets carry no progressive discount and no price type switch
                ProductCardVT.ProductPrice(
                    price = goodSetItemInfo.createPriceInfoModel(),
                    priceProgressive = null,
                    showForType = false,
                )
            }
            else -> {
                // If no selected item info is found, no price block is produced at all.
                val selectedItemInfo = cardInfo.findSelectedItemInfo() ?: return emptyList()
                // Base pricing reads the item directly. Any other type looks up the typed price
                // for type and typeKey and falls back to the item's base price when there is no
                // match.
                val priceInfoModel = if (cardInfo.type == PriceAndRestType.Base) {
                    selectedItemInfo.createPriceInfoModel()
                } else {
                    selectedItemInfo.getTypedPriceModel(cardInfo.type, cardInfo.typeKey)?.toPriceModel(selectedItemInfo.id.orEmpty())
                        ?: selectedItemInfo.createPriceInfoModel()
                }

                // A null response leaves priceProgressive null. Each missing field of a present
                // response becomes 0 or 0.0, so the model is always fully populated.
                val priceInfoProgressive = container.prDiscountResponse
                    ?.let { prDiscountResponse ->
                        ShortProgressiveDiscountModel(
                            state = prDiscountResponse.getPrDiscountState(),
                            priceCurrentLevel = prDiscountResponse.priceCurrentLevel ?: 0.0,
                            priceNextLevel = prDiscountResponse.priceNextLevel ?: 0.0,
                            percentCurrentLevel = prDiscountResponse.percentCurrentLevel ?: 0.0,
                            percentNextLevel = prDiscountResponse.percentNextLevel ?: 0.0,
                            levelNumber = prDiscountResponse.levelNumber ?: 0,
                            totalLevels = prDiscountResponse.totalLevels ?: 0,
                            neededForLevel = prDiscountResponse.neededForLevel ?: 0,
                            receivedForLevel = prDiscountResponse.receivedForLevel ?: 0,
                        )
                    }

                // showForType needs at least two typed prices. For example, a null typedPrices
                // gives size 0 and a single entry gives 1, and both yield false.
                ProductCardVT.ProductPrice(
                    price = priceInfoModel,
                    priceProgressive = priceInfoProgressive,
                    showForType = (selectedItemInfo.typedPrices?.size ?: 0) > 1,
                )
            }
        }

        return listOf(productPriceVT)
    }


    /**
     * Always rendered. When there is nothing to show, buildViewType returns an empty list instead.
     */
    override fun shouldRender(container: ProductInfoContainer): Boolean = true

    override val priority: Int
        get() = 40

}
/**
 * Typed prices are read from dbPrice rather than price. The product id is passed in by the caller,
 * which uses the selected item's id. A null dbPrice becomes 0.0, so isAvailable is false.
 */
private fun ShortPriceAndRestTypedModel.toPriceModel(productId: String): ProductPriceInfoModel {
    return ProductPriceInfoModel(
        productId = productId,
        price = dbPrice ?: .0,
        discountPrice = noDiscPrice ?: .0,
        discountType = discountPercent.toDiscountType(),
        pricePerItem = packInfo?.packCalcPrice ?: .0,
        isAvailable = (dbPrice ?: .0) > .0,
        amountInCart = amountInCart ?: 0,
    )
}

/**
 * Fills fewer fields than the item mapper: pricePerItem, lastPrice, comingString, amountInCart and
 * hasProgressiveDiscount keep the constructor's defaults.
 */
private fun IPhGoodSetWithPriceAndRest.createPriceInfoModel(): ProductPriceInfoModel {
    return ProductPriceInfoModel(
        productId = id.orEmpty(),
        price = price ?: .0,
        discountPrice = noDiscPrice ?: .0,
        discountType = discountPercent.toDiscountType(),
        vitsAccrued = vitaminsToBeCredited ?: 0,
        isAvailable = (price ?: .0) > .0,
    )
}

/**
 * The fullest mapper. It is used for Base pricing and as the fallback when no typed price matches.
 */
private fun ItemInfo.createPriceInfoModel(): ProductPriceInfoModel {
    return ProductPriceInfoModel(
        productId = id.orEmpty(),
        price = price ?: .0,
        discountPrice = noDiscPrice ?: .0,
        discountType = discountPercent.toDiscountType(),
        vitsAccrued = vitaminsToBeCredited ?: 0,
        isAvailable = (price ?: .0) > .0,
        pricePerItem = packInfo?.packCalcPrice ?: .0,
        lastPrice = lastPrice ?: .0,
        comingString = incomingString.orEmpty(),
        amountInCart = amountInCart ?: 0,
        hasProgressiveDiscount = hasProgressiveDiscount ?: false,
    )
}
