package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * «Баннер-карусель»: контейнер, внутри которого `banners[]`.
 */
@Serializable
@SerialName("carouselBanners")
data class KtorCarouselBannersModule(
    override val id: Long? = null,
    val align: String? = null,
    val banners: List<KtorBrandPageBanner>? = null,
) : KtorBrandPageModule()
