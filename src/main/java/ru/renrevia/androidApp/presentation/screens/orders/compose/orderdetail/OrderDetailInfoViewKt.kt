/*
 * Stacks the order detail screen with an optional bottom action. When viewState.isShowReceiveBtn
 * is set, a gradient strip and a full-width receive button are overlaid at the bottom of the Box.
 * Pressing the button gives a long-press haptic pulse and then sends ReceiveOrder through
 * obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.yandex.mapkit.mapview.MapView

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailInfoViewEvent
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState

@Composable
internal fun OrderDetailInfoView(
    viewState: OrderDetailViewState,
    mapView: MapView,
    obtainEvent: (OrderDetailInfoViewEvent) -> Unit
) {
    // The haptic handle is read here, during composition, because CompositionLocal values can't be
    // read inside the onClick lambda.
    val view = LocalHapticFeedback.current
    Box(
        Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // It is drawn first so that the gradient and button, as later Box children, sit on top of
        // the screen content.
        orderDetailInfoScreen(viewState, mapView, obtainEvent)
        if (viewState.isShowReceiveBtn) {
            // Gradient backdrop under the bottom button
            ButtonGradient(
                Modifier
                    .height(90.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                Color.Transparent
            )
            // Bottom padding comes before align and horizontal padding after it. The button
            // therefore sits 16dp above the bottom edge and spans the full width minus 16dp on
            // each side.
            Button(
                text = stringResource(R.string.button_receive),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                onClick = {
                    view.performHapticFeedback(HapticFeedbackType.LongPress)
                    obtainEvent(OrderDetailInfoViewEvent.ReceiveOrder)
                }
            )
        }
    }
}
