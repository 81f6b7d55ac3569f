/*
 * Builds the pickup-point delivery step for the confirmation list, skipping it entirely when the
 * cart uses courier delivery. updateViewType recomputes and stores the list, and getViewTypes
 * returns it unchanged until the next update.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator

class AutoDestDeliveryDrawer : IConfirmOrderVTCreator {

    private var autoDestDelivery = emptyList<ConfirmOrderVT>()

    private val STEP_1_2 = "1/2"
    private val STEP_2_3 = "2/3"

    override fun getViewTypes(): List<ConfirmOrderVT> = autoDestDelivery

    override fun updateViewType(model: ConfirmOrderExecuteModel) {
        val cartModel = model.cartModel
        // A null cart model counts as not courier delivery, so the step is still shown.
        val isCourierDelivery = cartModel?.isCourierDelivery == true

        if (isCourierDelivery) {
            autoDestDelivery = emptyList()
            return
        }

        // When the user is logged out, the sign-in stage comes before this step in the collected
        // list, so the label moves from 1/2 to 2/3.
        val autoDestStep = if (model.isUserLoggedIn) STEP_1_2 else STEP_2_3
        // The step counts as done once a pickup point is stored in the preferences; a null
        // preferences object leaves it not done, with null pickup-point and city models.
        val isCompleted = model.userPreferences?.selectedAutoDest != null


        val delivery = ConfirmOrderVT.AutoDestDelivery(
            indexStepText = autoDestStep,
            isAutoDestSelected = isCompleted,
            autoDestModel = model.userPreferences?.selectedAutoDest,
            cityModel = model.userPreferences?.selectedCity,
            selectAutoDestClick = model.callbackContainer.selectAutoDestClick,
            openAutoDestInfo = model.callbackContainer.openAutoDestInfo
        )

        autoDestDelivery = listOf(delivery)
    }
}
