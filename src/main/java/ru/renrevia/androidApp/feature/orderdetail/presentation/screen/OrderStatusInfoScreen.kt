/*
 * Shows the status timeline from the fields carried in a Route.OrderStatusInfo. Each optional date
 * is replaced by its empty value before it reaches StatusInfo.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.renrevia.androidApp.feature.orderdetail.presentation.view.StatusInfo
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun showOrderStatusInfoScreen(info: Route.OrderStatusInfo) {
    // onHelpClick gets a remembered empty lambda, so a tap on it has no effect here.
    val onClose: () -> Unit = remember {
        {
        }
    }
    // status and orderDate pass through as they are. Every other field goes through orEmpty, so
    // null arrives as an empty value.
    StatusInfo(
        currentStatus = info.status,
        dateCreate = info.orderDate,
        dateCollecting = info.trackingOnDepot.orEmpty(),
        dateComplete = info.asmList.orEmpty(),
        dateShipment = info.shipped.orEmpty(),
        dateDelivered = info.orderShipped.orEmpty(),
        dateCancel = info.deleted.orEmpty(),
        onHelpClick = onClose
    )
}
