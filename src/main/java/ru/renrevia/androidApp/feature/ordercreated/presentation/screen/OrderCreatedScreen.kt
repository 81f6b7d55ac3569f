/*
 * Shows the order-created screen and connects it to its view model. State flows into
 * OrderCreatedView, and user actions go back through onEvent. One-off actions from the model's
 * events channel are turned into opening links or the system settings. While composed, the screen
 * also routes the bottom sheet's dismiss to the model.
 */
package ru.renrevia.androidApp.feature.ordercreated.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.ordercreated.presentation.view.OrderCreatedView
import ru.renrevia.androidApp.navigation.LocalBottomSheetBackground
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.androidApp.utils.openUrlWithFallback
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenAction
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenEvent
import ru.renrevia.feature.ordercreated.presentation.viewmodel.OrderCreatedViewModel
import ru.renrevia.utils.openSettings

/**
 * The default model is obtained from Koin with info passed as its construction parameter.
 */
@Composable
fun OrderCreatedScreen(
    info: Route.CreatedOrderInfo,
    model: OrderCreatedViewModel = koinViewModel(
        parameters = { parametersOf(info) }
    )
) {
    val handlerHolder = LocalBottomSheetBackground.current
    // Dismissing the sheet goes through the view model (it may open the survey). Clears the dismiss
    // handler when this screen leaves composition or the holder or model changes, so the holder
    // keeps no handler from this screen.
    DisposableEffect(handlerHolder, model) {
        handlerHolder?.dismissHandler = { model.onEvent(OrderCreatedScreenEvent.OnDismiss) }
        onDispose {
            handlerHolder?.dismissHandler = null
        }
    }

    // asStateFlow hands the view a read-only view of the model's mutable state.
    OrderCreatedView(
        stateFlow = model.state.asStateFlow(),
        onAction = model::onEvent
    )
    // receiveAsFlow reads the events channel, so each action is taken from the channel once rather
    // than replayed to later collectors.
    OrderCreatedScreenListener(
        flow = model.events.receiveAsFlow(),
        onEvent = model::onEvent
    )
}

@Composable
fun OrderCreatedScreenListener(
    flow: Flow<OrderCreatedScreenAction?>,
    onEvent: (OrderCreatedScreenEvent) -> Unit,
) {
    val actionState: State<OrderCreatedScreenAction?> = flow.collectAsMutableState()
    val context = LocalContext.current
    // Keyed on the latest action, so the effect runs again whenever a different action arrives; an
    // action equal to the previous one does not restart it.
    LaunchedEffect(actionState.value) {
        val action = actionState.value
        when(action) {
            is OrderCreatedScreenAction.OpenGift -> {
                context.openUrl(action.giftLink)
            }
            is OrderCreatedScreenAction.OpenSettings -> context.openSettings()
            is OrderCreatedScreenAction.OpenTelegram -> {
                // The fixed support link is handed to openUrlWithFallback alongside the action's
                // own Telegram link.
                openUrlWithFallback(context, action.telegramLink, "https://t.me/example_support_bot")
            }
            is OrderCreatedScreenAction.OpenMax -> {
                context.openUrl(action.maxLink)
            }
            null -> Unit
        }
    }
}
