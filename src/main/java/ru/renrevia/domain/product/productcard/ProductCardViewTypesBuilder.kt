/*
 * Assembles a fixed set of section builders for the product card, each typed to take a
 * ProductInfoContainer and produce ProductCardVT items. The class holds no logic of its own. It
 * only supplies the viewTypeBuilders list that the IViewTypesBuilder contract requires, and that
 * contract decides how the sections are combined. ViewTypeBuilderPriorityComparator in this
 * package compares such builders by their priority value.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.domain.product.productcard.viewtypebuilders.ClaimOrganizationBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.FullFeaturesBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.HeaderViewTypeBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.IndicationForUseBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.KitProductsBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.NoKitProductPriceBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductAnalogsBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductBannerBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductBrandPageBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductDeliveryInfoBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductPriceBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductSelectorBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductThroughBannerBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProductVariantsBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ProfitableInKitBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ReviewInfoBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.ShelfLifeVariantsBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.SmallFeaturesBuilder
import ru.renrevia.domain.product.productcard.viewtypebuilders.UsageInfoBuilder
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.domain.viewtypebuilder.IViewTypesBuilder

class ProductCardViewTypesBuilder : IViewTypesBuilder<ProductInfoContainer, ProductCardVT> {
    /**
     * Nineteen builders are created new for each ProductCardViewTypesBuilder instance, so two
     * instances share no builder objects. The property is a MutableList, so builders can be added
     * or removed after construction. The order written here is the list order. Sorting the list
     * with ViewTypeBuilderPriorityComparator would replace it with priority order.
     */
    override val viewTypeBuilders = mutableListOf<IViewTypeBuilder<ProductInfoContainer, ProductCardVT>>(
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
