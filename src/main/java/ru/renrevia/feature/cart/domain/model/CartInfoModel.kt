/*
 * Gathers the inputs the cart view builders read: cart and announcement responses, weekends, user
 * city, banners and two product lists. Only banners is non-null, and the builders treat any other
 * null field as absent.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.data.model.AnnouncementResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.WeekendModel

data class CartInfoModel(
    val cartResponse: CartResponse?,
    val announcementResponse: AnnouncementResponse?,
    val weekends: List<WeekendModel>?,
    val userCity: CityPreferencesModel?,
    val banners: List<BaseBannerModel>,
    val recently: List<ShortProductModel>?,
    val recommended: List<ShortProductModel>?
)
