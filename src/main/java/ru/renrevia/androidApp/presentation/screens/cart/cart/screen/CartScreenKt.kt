/*
 * Binds CartViewModel to the cart UI. CartScreen feeds the view model's state into CartScreenView
 * and routes every UI event to obtainEvent. CartListener collects the view model's one-off actions
 * beside it. Those actions either hand a link to shareText or raise a confirmation dialog whose
 * visibility flag lives only in CartListener.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.cart.cart.CartScreenAction
import ru.renrevia.domain.cart.cart.CartScreenEvent
import ru.renrevia.presentation.viewmodels.cart.CartViewModel
import ru.renrevia.utils.shareText

import unnamed.asComposeState

@Composable
fun CartListener(flow: Flow<CartScreenAction>, eventHandler: (CartScreenEvent) -> Unit) {
    val action = flow.collectAsMutableState()

    val context = LocalContext.current

    // The flag is remembered so the dialog stays open across recompositions. Dismiss and confirm
    // both hide it, but only confirm sends OnClickClearCart.
    var isShowClearAlert: Boolean by remember { mutableStateOf(false) }
    if (isShowClearAlert) {
        showClearCartAlertDialog(
            { isShowClearAlert = false },
            { isShowClearAlert = false; eventHandler(CartScreenEvent.OnClickClearCart) })
    }

    // With a Unit key, this effect runs once. OnStop is sent both when the lifecycle drops below
    // started and when the listener leaves composition.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            eventHandler(CartScreenEvent.OnStop)
        }
    }

    // Handles one-off actions sent by the view model
    LaunchedEffect(key1 = action.value) {
        // The effect restarts only when the collected action value changes. A null value means
        // nothing has been collected yet, so it is ignored.
        when (val actionValue = action.value) {
            is CartScreenAction.ShareCartLink -> {
                context.shareText(actionValue.link)
            }

            is CartScreenAction.ShowClearCartAlert -> {
                isShowClearAlert = true
            }

            null -> {}
        }
    }
}

@Composable
fun CartScreen(model: CartViewModel = viewModel()) {
    val viewState = model.viewState.asComposeState()
    CartScreenView(
        viewState = viewState.value,
        eventHandler = model::obtainEvent
    )
    CartListener(model.viewAction.asFlow(), model::obtainEvent)
}
