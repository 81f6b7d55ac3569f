/*
 * Connects OrderCreatedViewModel to the UI in two directions: its state is drawn by
 * OrderCreatedView, and its actions flow is watched by a listener that turns each action into a
 * side effect on the Android context. Both send events back through handleEvent.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.Flow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openTelegram
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.domain.cart.ordercreated.OrderCreatedScreenAction
import ru.renrevia.domain.cart.ordercreated.OrderCreatedScreenEvent
import ru.renrevia.presentation.viewmodels.cart.OrderCreatedViewModel
import ru.renrevia.utils.openAppSettings

@Composable
fun OrderCreatedScreen(viewModel: OrderCreatedViewModel) {
    OrderCreatedView(
        state = viewModel.state,
        onEvent = viewModel::handleEvent,
    )

    OrderCreatedScreenListener(
        flow = viewModel.actions,
        onEvent = viewModel::handleEvent,
    )
}

@Composable
private fun OrderCreatedScreenListener(
    flow: Flow<OrderCreatedScreenAction>,
    onEvent: ((OrderCreatedScreenEvent) -> Unit)?,
) {
    // The collected action is nullable, and null means there is nothing to do yet.
    val value by flow.collectAsMutableState()
    val context = LocalContext.current

    // Runs on every ON_START, so coming back to the screen sends Start again; a null onEvent makes
    // it a no-op.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onEvent?.invoke(OrderCreatedScreenEvent.Start)
    }

    // Keyed on the action, so an action equal to the one already held does not restart the effect
    // or reopen anything.
    LaunchedEffect(value) {
        when (val actionValue = value) {
            is OrderCreatedScreenAction.OpenGift -> context.openUrl(actionValue.link)
            is OrderCreatedScreenAction.OpenSettings -> context.openAppSettings()

            is OrderCreatedScreenAction.OpenTelegram -> {
                // Both a tg deep link and a web link to the same chat are passed; which one opens
                // is decided inside openTelegram.
                context.openTelegram(
                    appUrl = "tg://resolve?domain=sample_shop_helper",
                    webUrl = "https://t.me/sample_shop_helper",
                )
            }

            null -> Unit
        }
    }
}
