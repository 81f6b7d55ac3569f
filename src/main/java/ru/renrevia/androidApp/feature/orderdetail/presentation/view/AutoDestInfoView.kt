/*
 * Chooses how an order's AutoDest info is drawn: an AutoDestInfoModel goes to DetailOrderAutoDest
 * along with the click callback, and a DisabledAutoDestInfoModel goes to DisabledAutoDestModel,
 * which gets no callback.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.runtime.Composable
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo

@Composable
fun AutoDestInfo(
    info: OrderDetailsAutoDestInfo,
    onAutoDestDetailsClick: (deliveryInfoUrl: String) -> Unit
) {
    when(info) {
        is OrderDetailsAutoDestInfo.AutoDestInfoModel -> DetailOrderAutoDest(model = info, onClick = onAutoDestDetailsClick)
        is OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel -> DisabledAutoDestModel(autoDestInfo = info)
    }
}
