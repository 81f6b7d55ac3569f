/*
 * Lays out the whole order detail screen in a full-size Box: the scrolling screen comes first,
 * then an optional receive button pinned to the bottom centre. Events from both parts go to the
 * single callback. A tap on the receive button sends ReceiveOrder.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState

/**
 * The receive button is declared after the screen in the same Box, so it draws on top of the scrolling
 * content at the bottom.
 */
@Composable
fun OrderDetailInfo(
    state: OrderDetailViewState,
    callback: (OrderDetailScreenEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
    ) {
        OrderDetailScreen(
            state = state,
            onAction = callback
        )
        // It is shown only while isShowReceiveBtn is true. The content's bottom spacer grows by
        // the same flag.
        when {
            state.isShowReceiveBtn ->
                OrderDetailActionButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onClick = { callback(OrderDetailScreenEvent.ReceiveOrder) }
                )
        }
    }
}

@Composable
internal fun OrderDetailActionButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The haptic handle must be read during composition, because performHapticFeedback is only
    // called later, inside the click lambda.
    val haptic = LocalHapticFeedback.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // This 90 dp gradient spans the full width behind the button. The content's bottom spacer
        // uses the same height, so the last rows can scroll clear of it.
        ButtonGradient(
            modifier = Modifier
                .height(90.dp)
                .fillMaxWidth()
        )
        // The pill button sits 16 dp from the bottom and the sides, on top of the gradient. A tap
        // first gives long-press haptic feedback and then calls onClick.
        PrimaryPillButton(
            text = stringResource(R.string.button_receive),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }
        )
    }
}
