/*
 * Wraps the container's through-banners in one product-card block keyed by the selected product
 * id. It shows that block only when the banner list is non-empty.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.domain.core.models.banners.BaseBannerModel

class ProductThroughBannerBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        // Only BaseBannerModel entries are kept. shouldRender checks the unfiltered list, so the
        // block can still be built with an empty banners list.
        return listOf(
            ProductCardVT.ProductThroughBanner(
                id = container.productInfo.selectedProductResponse?.id.orEmpty(),
                banners = container.throughBanners.filterIsInstance<BaseBannerModel>(),
            )
        )

    }

    override fun shouldRender(container: ProductInfoContainer): Boolean =
        container.throughBanners.isNotEmpty()

    override val priority: Int
        get() = 141


}
