/*
 * Supplies the product card's section builders as one fixed list, each mapping a
 * ProductInfoContainer to ProductCardVT rows through the IViewTypeBuilder contract.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.core.domain.model.IViewTypesBuilder

class ProductCardViewTypesBuilder : IViewTypesBuilder<ProductInfoContainer, ProductCardVT> {

    /**
     * Built once when this object is constructed. The listing order is the only ordering this
     * class expresses, so an entry is moved here to change its builder's position.
     */
    override val viewTypeBuilders: List<IViewTypeBuilder<ProductInfoContainer, ProductCardVT>> =
        listOf(
            ProductBannerBuilder(),
            HeaderViewTypeBuilder(),
            ShelfLifeVariantsBuilder(),
            ProductPriceBuilder(),
            ProductSelectorBuilder(),
            ProductVariantsBuilder(),
            ProductDeliveryInfoBuilder(),
            SmallFeaturesBuilder(),
            ProfitableInKitBuilder(),
            KitProductsBuilder(),
            IndicationForUseBuilder(),
            ProductAnalogsBuilder(),
            NoKitProductPriceBuilder(),
            FullFeaturesBuilder(),
            UsageInfoBuilder(),
            ProductThroughBannerBuilder(),
            ReviewInfoBuilder(),
            ClaimOrganizationBuilder(),
            ProductBrandPageBuilder()
        )
}
