/*
 * Watches the logged-in user's orders and emits an OrderAwaitEvent when the nearest positive
 * retention value among active orders is three or less and the retention notice is not marked as
 * shown. After emitting, it saves that the notice was shown.
 */
package ru.renrevia.utils.services.startservices.subservices

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.managers.ordersmanager.IOrdersManager
import ru.renrevia.utils.managers.propertymanager.ReadOnlyPropertyDelegates
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.startservices.StartEvent
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class OrderAwaitService(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceString: MRString,
    private val ordersManager: IOrdersManager
) {

    fun checkIsShowOrderAwaitDialog(): Flow<StartEvent> = flow {
        if (ReadOnlyPropertyDelegates.isUserLoggedIn()) {

            // The check repeats for every list the orders flow emits, so this flow runs as long as
            // that one does.
            ordersManager.getOrdersList().collect { list ->
                // Ближайший положительный срок хранения среди активных заказов
                val daysToExpire = list
                    .filter { it.active }
                    .mapNotNull { it.retentionDate }
                    .filter { it > 0 }
                    .minOrNull() ?: 1
                // Example: active values 5, 2, 0 and null give 2, which passes; with no positive
                // value the default 1 passes too, but then only an active order whose value is 1
                // is found.
                if (daysToExpire <= 3 && !ReadOnlyPropertyDelegates.isRetentionInfoShown()) {
                    val order = list.find {
                        it.active && it.retentionDate != null && it.retentionDate == daysToExpire
                    }

                    order?.let {
                        val days = resourceString.templateDays(it.retentionDate ?: 1)
                        val formattedDate = dateFormatIso8601(
                            it.retentionDateStr.toString(),
                            "dd MMMM"
                        ) ?: ""
                        val templateTitle = resourceString.orderRetentionInfoTitleTemplate(formattedDate)
                        val templateText = resourceString.orderRetentionInfoTextTemplate(days, it.number ?: "")
                        // emit suspends until the collector handles the event, so the shown flag
                        // is saved only after delivery.
                        emit(StartEvent.OrderAwaitEvent(templateTitle, templateText))

                        // Сохраняем, что мы уже показывали диалог.
                        sharedPreferenceManager.saveRetentionInfoShown()
                    }
                }
            }
        }
    }
}
