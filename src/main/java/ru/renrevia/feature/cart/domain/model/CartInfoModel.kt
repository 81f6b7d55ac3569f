package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.cart.data.model.WeekendResponse
import ru.renrevia.feature.core.data.model.AnnouncementResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.domain.model.CityPreferencesModel

/**
 * banners is non-null, unlike recently and recommended, so CartBannerBuilder reads it without a
 * null check.
 */
data class CartInfoModel(
    val cartResponse: CartResponse?,
    val announcementResponse: AnnouncementResponse?,
    val weekends: List<WeekendResponse>?,
    val userCity: CityPreferencesModel?,
    val banners: List<*>,
    val recently: List<*>?,
    val recommended: List<*>?
)
