package ru.renrevia.domain.core.models.banners

/**
 * bannerType: тип баннера
 * optionalParameter: дополнительный параметр, который может потребоваться
 * для определения типа баннера. (не обязательный параметр)
 */
data class BannerTypeModel(
    val bannerType: BannerTypeParam,
    val optionalParameter: String? = null
)
