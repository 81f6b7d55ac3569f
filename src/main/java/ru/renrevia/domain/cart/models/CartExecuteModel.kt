/*
 * Holds cart data together with its callback container, announcement, weekends, city, banner and
 * goods lists as one data-class value.
 */
package ru.renrevia.domain.cart.models

import ru.renrevia.domain.cart.CartCallBackContainer
import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.WeekendModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel

/**
 * callBackContainer, cityModel and bannerModel must be passed; cityModel may be null, and the
 * other fields default to null or empty lists.
 */
data class CartExecuteModel(
    val cartModel: CartModel? = null,
    val callBackContainer: CartCallBackContainer,
    val announcementModel: AnnouncementModel? = null,
    val weekendModels: List<WeekendModel> = emptyList(),
    val cityModel: CityPreferencesModel?,
    val bannerModel: CarouselBlockModel,
    val recentlyGoods: List<ShortProductModel> = emptyList(),
    val recommendedGoods: List<ShortProductModel> = emptyList()
)
