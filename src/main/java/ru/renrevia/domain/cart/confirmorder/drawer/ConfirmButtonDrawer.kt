/*
 * Builds the confirm-order button item from the loading flag, the login state, whether a pickup
 * point is chosen, the cart prices and the click callback. After any updateViewType call it holds
 * exactly one item, but getViewTypes returns an empty list before the first update.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator
import ru.renrevia.domain.cart.models.PriceCartModel

class ConfirmButtonDrawer : IConfirmOrderVTCreator {

    private var buttonVT = emptyList<ConfirmOrderVT.ConfirmButton>()

    override fun getViewTypes(): List<ConfirmOrderVT> = buttonVT

    override fun updateViewType(model: ConfirmOrderExecuteModel) {
        val isAutoDestCompleted = model.userPreferences?.selectedAutoDest != null
        val isLoading = model.isLoading
        val isUserLoggedIn = model.isUserLoggedIn
        // A missing cart or price model falls back to a default PriceCartModel, so the button
        // always receives a non-null price.
        val priceModel = model.cartModel?.priceModel ?: PriceCartModel()
        val confirmButtonClick = model.callbackContainer.confirmButtonClick

        buttonVT = listOf(
            ConfirmOrderVT.ConfirmButton(
                isLoading = isLoading,
                isUserAuth = isUserLoggedIn,
                isAutoDestSelected = isAutoDestCompleted,
                priceModel = priceModel,
                confirmButtonClick = confirmButtonClick
            )
        )
    }
}
