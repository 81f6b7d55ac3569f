/*
 * A closed set of brand-page blocks, each with a Long id. A `when` over it has to handle product
 * carousels fed by a CarouselSource, banner carousels and text blocks.
 */
package ru.renrevia.domain.category.brandinfo

import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class BrandPageModule {

    abstract val id: Long

    data class ProductBlockModule(
        override val id: Long,
        val source: CarouselSource,
        val products: List<ShortProductModel>
    ) : BrandPageModule()

    data class CarouselBannersModule(
        override val id: Long,
        val banners: List<BrandPageBannerModel>
    ) : BrandPageModule()

    data class TextBlockModule(
        override val id: Long,
        val text: String
    ) : BrandPageModule()

}
