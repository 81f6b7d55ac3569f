/*
 * Chooses how the order's autodest section is drawn: the active model goes to DetailOrderAutoDest
 * with the map view and both callbacks, while the disabled model goes to DisabledAutoDestView.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.runtime.Composable
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailsAutoDestInfo

@Composable
fun OrderDetailsAutoDestInfoView(
    autoDestInfo: OrderDetailsAutoDestInfo,
    mapView: MapView,
    obtainEvent: (OrderDetailsUiEvent) -> Unit,
    changeScrollState: (Boolean) -> Unit
) {
    when(autoDestInfo) {
        is OrderDetailsAutoDestInfo.AutoDestInfoModel -> {
            // Only this branch gets the map view, the event sink and the scroll callback; the
            // disabled view only displays data.
            DetailOrderAutoDest(autoDestModel =  autoDestInfo,mapView =  mapView, obtainEvent =  obtainEvent, changeScrollState = changeScrollState)
        }
        is OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel -> {
            DisabledAutoDestView(autoDestInfo = autoDestInfo)
        }
    }

}
