/*
 * Maps one price-and-rest variant into a shelf-life option model for the product card. A Base
 * variant shows the given title and label. Any other variant shows its lifeTime formatted as
 * dd.MM.yy and has empty sub-text. A null variant gets type Base and a zero price, yet its text
 * comes from the date branch with an empty lifeTime.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.ShortPriceAndRestTypedModel
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.domain.product.models.ShelfVariantModel
import ru.renrevia.utils.formatDate
import unnamed.ShelfVariantCallback

class ShelfLifeVariantsDrawer : IProductCardVTCreator {
    var item: ProductCardVT? = null

    companion object {
        /**
         * isSelected needs both type and typeKey to equal the model's. The strike-through flag is
         * set for any price above 0.0.
         */
        fun createShelfVariant(
            variant: ShortPriceAndRestTypedModel?,
            model: ProductExecuteModel,
            basePriceTitle: String,
            baseLifeTimeLabel: String,
        ) = ShelfVariantModel(
            shelfLifeDate = if (variant?.type == PriceAndRestType.Base) basePriceTitle
            else formatDate(variant?.lifeTime.orEmpty(), "dd.MM.yy").orEmpty(),
            subText = if (variant?.type == PriceAndRestType.Base) baseLifeTimeLabel else "",
            price = variant?.dbPrice ?: 0.0,
            isShowStrikeThrough = (variant?.dbPrice ?: 0.0) > 0.0,
            isSelected = variant?.type == model.type && variant?.typeKey == model.typeKey,
            type = variant?.type ?: PriceAndRestType.Base,
            typeKey = variant?.typeKey,
            callback = ShelfVariantCallback(17, model, variant)
        )
    }
}
