/*
 * Builds the bottom action area of the order detail screen from boolean flags in
 * OrderDetailViewState and turns each tap into an OrderDetailScreenEvent passed to onAction.
 * Cancel, delete and repeat sit side by side in one row, while the rate action is placed centered
 * beneath it. The composable keeps no state of its own, so it redraws when a new view state
 * arrives.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState

/**
 * Renders the order's action buttons from the view state and reports taps to onAction as action
 * events. If no flags are set, the 20dp top spacer still takes up height.
 */
@Composable
internal fun OrderInfoButtons(
    state: OrderDetailViewState,
    onAction: (OrderDetailScreenEvent) -> Unit,
) {
    // The haptic handle is read once per composition and used by the click lambdas of the three
    // row buttons; the rate button does not use it.
    val haptic = LocalHapticFeedback.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // Each visible button takes weight 1f, so all visible buttons split the free width
        // equally. With all three shown on a 360dp screen, the 16dp padding on each side and two
        // 10dp gaps leave (360 - 32 - 20) / 3 ≈ 102.7dp per button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While the cancel request is loading, the button stays on screen but is disabled,
            // which blocks repeat taps.
            if (state.isShowCancelBtn) {
                PrimaryPillButton(
                    text = stringResource(R.string.order_detail_cancel),
                    modifier = Modifier.weight(1f),
                    enabled = !state.isBtnCancelLoading,
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onAction(OrderDetailScreenEvent.OpenCancelOrderDialog)
                    },
                )
                // This gap is added whenever cancel is shown, even when no later button is
                // visible, so it can end up at the row's end.
                Spacer(modifier = Modifier.width(10.dp))
            }
            // Same pattern as cancel: delete is disabled while isBtnDeleteLoading is true, and a
            // gap follows it.
            if (state.isShowDeleteBtn) {
                PrimaryPillButton(
                    text = stringResource(R.string.order_detail_delete),
                    modifier = Modifier.weight(1f),
                    enabled = !state.isBtnDeleteLoading,
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onAction(OrderDetailScreenEvent.OpenDeleteOrderDialog)
                    },
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            if (state.isShowRepeatBtn) {
                // Repeat uses a plain Material Button styled inline: 38dp high, 5dp corners, flat
                // and in the theme primary color. It has no loading flag, so it stays enabled
                // whenever it is shown.
                Button(
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onAction(OrderDetailScreenEvent.RepeatOrder)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.primary),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    contentPadding = ButtonDefaults.ContentPadding,
                ) {
                    Text(
                        text = stringResource(R.string.order_repeat),
                        style = RenreviaTheme.typography.bodySemiBold,
                    )
                }
            }
        }
        // The rate action is a child of the Column rather than the Row, so it never shares width
        // with the buttons above. It only adds its 8dp gap when shown.
        if (state.isShowRateOrderBtn) {
            Spacer(modifier = Modifier.height(8.dp))
            TextButton(
                onClick = {
                    onAction(OrderDetailScreenEvent.OpenRateOrderDialog)
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                Text(text = stringResource(R.string.order_detail_rate))
            }
        }
    }
}
