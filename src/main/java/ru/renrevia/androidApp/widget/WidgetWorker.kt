/*
 * Background worker that saves order and balance data for a home-screen widget to the data store.
 * It needs a nonzero appWidgetId in its input data. For an authorized user, it combines the orders
 * flow with the balance flow. On each emission it stores a model of active orders and balance,
 * then broadcasts that new data exists; otherwise it stores an empty model.
 */
package ru.renrevia.androidApp.widget

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.renrevia.data.datastore.IAppDataStore
import ru.renrevia.domain.core.models.WidgetModel
import ru.renrevia.domain.core.models.WidgetOrderInfo
import ru.renrevia.domain.global.GlobalDataContext
import ru.renrevia.utils.managers.ordersmanager.IOrdersManager
import ru.renrevia.utils.services.IUserService
import ru.renrevia.utils.services.LordeniaServices

class WidgetWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val ordersManager: IOrdersManager,
    val dataStore: IAppDataStore,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {

        // A missing or non-Int id becomes 0, which fails the work below.
        val appWidgetId = inputData.keyValueMap["appWidgetId"] as? Int ?: 0

        if (appWidgetId == 0) {
            return Result.failure()
        }

        if (GlobalDataContext.isAuthorized()) {
            val userService: IUserService = LordeniaServices.userService
            combine(
                ordersManager.getOrders(),
                userService.getVitBalanceFlow()
            ) { activeOrders, vitBalance ->
                val orders = activeOrders.filter { it.active }.map {
                    WidgetOrderInfo(it.id, it.trackingStatus, it.date, it.number, it.vitamins.toString())
                }
                saveWidgetModel(WidgetModel(vitBalance, orders))
                // Sent only after the suspend save returns, so the model is already written.
                val intent = Intent("ru.renrevia.widgets.ACTION_NEW_DATA").apply {
                    putExtra("appWidgetId", appWidgetId)
                }
                applicationContext.applicationContext.sendBroadcast(intent)
            }.collect()
        } else {
            // Unauthorized users get zero balance and no orders, and no broadcast is sent.
            saveWidgetModel(WidgetModel(0, listOf()))
        }


        return Result.success()
    }

    suspend fun saveWidgetModel(model: WidgetModel) {
        val value = Json.encodeToString(WidgetModel.serializer().nullable, model)
        val key = PreferencesKeys.stringKey("prefs_widget_data")
        dataStore.saveValue(key, value)
    }

    companion object
}
