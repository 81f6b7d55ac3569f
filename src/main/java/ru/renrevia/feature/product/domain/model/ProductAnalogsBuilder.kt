/*
 * Emits an analogs carousel item when the container's analog info has analogs or buy-together
 * goods. The shown list follows analogInfoModel.type: BuyTogether shows buyTogetherGoods, and
 * every other type shows analogs. The tabs are listed analogs first, then BuyTogether, each only
 * when its list is non-empty.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ProductAnalogsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 110

    /**
     * The safe calls cover a null analogInfoModel, which makes isNullOrEmpty true and the whole
     * check false.
     */
    override fun matches(container: ProductInfoContainer): Boolean {
        val analogInfoModel = container.analogInfoModel
        return !analogInfoModel?.analogs.isNullOrEmpty() || !analogInfoModel?.buyTogetherGoods.isNullOrEmpty()
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val analogInfoModel = container.analogInfoModel ?: return emptyList()
        val productInfo = container.productInfo
        val selectedProduct = productInfo.selectedProductResponse

        // The id comes from productInfo.id, not from the selected product's id.
        val productId = productInfo.id ?: ""
        // True when interNames is null or empty.
        val isInteractionName = selectedProduct?.interNames.isNullOrEmpty()

        val list = when (analogInfoModel.type) {
            AnalogType.BuyTogether -> {
                analogInfoModel.buyTogetherGoods
            }

            else -> {
                analogInfoModel.analogs
            }
        }

        // Example: analogs non-empty, interNames empty and buyTogetherGoods non-empty give tabs
        // [InternalAnalogs, BuyTogether]. With interNames present, the first tab is Analog
        // instead.
        val analogs = buildList<AnalogType> {
            if (analogInfoModel.analogs.isNotEmpty()) {
                // Without international names the analogs tab shows internal analogs
                add(if (isInteractionName) AnalogType.InternalAnalogs else AnalogType.Analog)
            }
            if (analogInfoModel.buyTogetherGoods.isNotEmpty()) {
                add(AnalogType.BuyTogether)
            }
        }

        return listOf(
            ProductCardVT.ProductAnalogs(
                selectedProductId = productId, model = ProductAnalogsModel(
                    carouselTabsTypes = analogs,
                    productList = list,
                    currentListType = analogInfoModel.type,
                )
            )
        )

    }
}
