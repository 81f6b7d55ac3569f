/*
 * Builds the header view type from the order: the planned ship date formatted as day and month
 * name, the order number, the notification state, and the user's email and Telegram flag. These
 * are wrapped with the bot, email and notification callbacks, and each update replaces the
 * one-item list.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.models.CreatedOrderInfoModel
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.utils.dateFormatIso8601

class HeaderOrderInfoDrawer : IDrawerVTCreator<List<CreatedOrderVT>, CreatedOrderExecuteModel> {

    private var header = emptyList<CreatedOrderVT>()

    val viewTypes: List<CreatedOrderVT>
        get() = header

    fun updateViewType(model: CreatedOrderExecuteModel) {
        // If formatting yields null, the date becomes an empty string in the model below.
        val plannedDate = model.order.plannedShippedDate.dateFormatIso8601("dd MMMM")
        // Missing preferences map to an empty email and a false Telegram flag.
        val dto = CreatedOrderInfoModel(
            model.order.orderNum,
            plannedDate ?: "",
            model.isNotificationsEnabled,
            model.userPreferencesModel?.email ?: "",
            model.userPreferencesModel?.telegramChat ?: false
        )
        header = listOf(
            CreatedOrderVT.HeaderOrderInfo(
                dto,
                model.callbackContainer.openBotClick,
                model.callbackContainer.changeEmailClick,
                model.callbackContainer.enableNotifClick
            )
        )
    }
}
