/*
 * Bundles what IConfirmOrderVTCreator.updateViewType takes: callbacks, login flag, nullable cart
 * and preferences, expansion flag and banner. Promo error, entered code and loading default to
 * null, null and false.
 */
package ru.renrevia.domain.cart.confirmorder

import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel

class ConfirmOrderExecuteModel(
    val callbackContainer: ConfirmOrderCallbackContainer,
    val isUserLoggedIn: Boolean,
    val cartModel: CartModel?,
    val userPreferences: UserPreferencesModel?,
    val isGoodsExpanded: Boolean,
    val promoCodeError: String? = null,
    val enteredPromocode: String? = null,
    val isLoading: Boolean = false,
    val bannerModel: CarouselBlockModel,
)
