/*
 * Pairs a banner type with an optional extra parameter that defaults to null.
 */
package ru.renrevia.feature.core.domain.model

data class BannerTypeModel(
    val bannerType: BannerTypeParam,
    val optionalParameter: String? = null
)
