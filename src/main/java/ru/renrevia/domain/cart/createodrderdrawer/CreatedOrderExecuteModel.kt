/*
 * Carries the inputs each drawer reads: the order info, notification and user settings, the timer
 * text and the shared click callbacks.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * userPreferencesModel may be null, and the header then falls back to an empty email and no
 * Telegram chat.
 */
data class CreatedOrderExecuteModel(
    val isNotificationsEnabled: Boolean,
    val userPreferencesModel: UserPreferencesModel?,
    val order: Route.CreatedOrderInfo,
    val callbackContainer: CreatedOrderCallbackContainer,
    val timerText: String,
    val listProductCreatives: List<ProductCreativeVT> = listOf()
) {
    /** The user's chosen city (the ads banners are shown for it). */
    val userCity get() = userPreferencesModel?.selectedCity
}
