/*
 * Builds the sign-in stage item for the order confirmation list: updateViewType stores one
 * AuthStage item carrying the sign-in callback when the user is logged out and an empty list when
 * logged in, and getViewTypes returns that stored list.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator

class AuthStageDrawer : IConfirmOrderVTCreator {

    private var authStageVt = emptyList<ConfirmOrderVT>()

    override fun getViewTypes(): List<ConfirmOrderVT> = authStageVt

    override fun updateViewType(model: ConfirmOrderExecuteModel) {
        if (model.isUserLoggedIn) {
            authStageVt = emptyList()
        } else {
            authStageVt = listOf(ConfirmOrderVT.AuthStage(model.callbackContainer.onSignInClick))
        }
    }
}
