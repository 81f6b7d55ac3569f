/*
 * Bundles the raw inputs the cart screen is built from; every builder in CartViewTypesBuilder
 * takes this model as its source. Each field except banners may be null, so a builder has to treat
 * a missing response or list as absent data.
 */
package ru.renrevia.domain.cart.cart

import ru.renrevia.data.core.model.AnnouncementResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.WeekendModel
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel

data class CartInfoModel(
    val cartResponse: CartResponse?,
    val announcementResponse: AnnouncementResponse?,
    val weekends: List<WeekendModel>?,
    val userCity: CityPreferencesModel?,
    val banners: List<*>,
    val recently: List<ShortProductModel>?,
    val recommended: List<ShortProductModel>?
)
