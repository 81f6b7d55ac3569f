/*
 * Builds one carousel item of related goods. The tabs offered depend on which of the two lists is
 * non-empty, and the list shown follows analogInfoModel.type. shouldRender requires at least one
 * of the lists to be non-empty.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.product.productcard.ProductAnalogsModel
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ProductAnalogsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        // shouldRender already rejects a null model, but buildViewType guards again and returns an
        // empty list.
        val analogInfoModel = model.analogInfoModel ?: return emptyList()

        // The result is InternalAnalogs when interNames is null or empty, including when there is
        // no selected product; otherwise it is Analog.
        val firstType = if (model.productInfo.selectedProductResponse?.interNames.isNullOrEmpty())
            AnalogType.InternalAnalogs
        else AnalogType.Analog
        // Only BuyTogether shows buyTogetherGoods. Every other type, including InternalAnalogs,
        // shows the analogs list.
        val items = when (analogInfoModel.type) {
            AnalogType.BuyTogether -> analogInfoModel.buyTogetherGoods
            else -> analogInfoModel.analogs
        }
        val productAnalogs =
            ProductAnalogsModel(
                carouselTabsTypes = listOfNotNull(
                    firstType.takeIf { analogInfoModel.analogs.isNotEmpty() },
                    AnalogType.BuyTogether.takeIf { analogInfoModel.buyTogetherGoods.isNotEmpty() }
                ),
                productList = items,
                currentListType = analogInfoModel.type
            )

        return listOf(
            ProductCardVT.ProductAnalogs(
                selectedProductId = model.productInfo.id ?: "",
                model = productAnalogs
            )
        )
    }

    override fun shouldRender(model: ProductInfoContainer): Boolean {
        val analogInfo = model.analogInfoModel
        return analogInfo?.analogs?.isNotEmpty() == true || analogInfo?.buyTogetherGoods?.isNotEmpty() == true
    }

    override val priority: Int = 110
}
