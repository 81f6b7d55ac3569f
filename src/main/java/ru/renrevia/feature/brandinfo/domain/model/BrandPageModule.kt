/*
 * Defines the blocks a brand page can hold: a video, text, a banner carousel or a product block,
 * and every one carries an id.
 */
package ru.renrevia.feature.brandinfo.domain.model

import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class BrandPageModule {

    /**
     * Each subclass overrides this, so code can read the id of any module without checking its
     * kind.
     */
    abstract val id: Long

    data class VideoBlockModule(
        override val id: Long,
        val videoUrl: String,
        val autoplay: Boolean
    ) : BrandPageModule()

    data class TextBlockModule(
        override val id: Long,
        val text: String
    ) : BrandPageModule()

    data class CarouselBannersModule(
        override val id: Long,
        val banners: List<BrandPageBannerModel>
    ) : BrandPageModule()

    data class ProductBlockModule(
        override val id: Long,
        val source: CarouselSource,
        val isOneLink: Boolean,
        val products: List<ShortProductModel>
    ) : BrandPageModule()
}
