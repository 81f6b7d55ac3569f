/*
 * Gathers the additional category screen: banner, NeedIaCat entries, brands and two SEO texts,
 * each nullable.
 */
package ru.renrevia.screen.categoryadditional.domain.model

data class RootCategoryAdditionalModel(
    val categoryBanner: CategoryBannerModel?,
    val needIaCat: List<NeedIaCatModel>?,
    val brands: List<ShortBrandModel>?,
    val seoText1: String?,
    val seoText2: String?
)
