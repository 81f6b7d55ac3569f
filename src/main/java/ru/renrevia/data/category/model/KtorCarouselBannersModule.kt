/*
 * Maps the KtorBrandPageModule subtype with serial name "carouselBanners"; id, align and banners
 * each default to null when absent from input.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("carouselBanners")
data class KtorCarouselBannersModule(
    val id: Long? = null,
    val align: String? = null,
    val banners: List<KtorBrandPageBanner>? = null,
) : KtorBrandPageModule()
