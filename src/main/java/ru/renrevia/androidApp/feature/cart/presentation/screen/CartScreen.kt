/*
 * Connects the cart view model to Compose: its state drives CartScreenView, user events go back
 * through obtainEvent, and one-off actions from its events channel become side effects.
 * CartListener turns those actions into a shareText call or a clear-cart confirmation dialog, and
 * reports lifecycle start and stop to the view model.
 */
package ru.renrevia.androidApp.feature.cart.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.cart.presentation.view.CartScreenView
import ru.renrevia.androidApp.feature.cart.presentation.view.ClearCartAlertDialog
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.cart.domain.model.CartScreenAction
import ru.renrevia.feature.cart.domain.model.CartScreenEvent
import ru.renrevia.feature.cart.presentation.viewmodel.CartViewModel
import ru.renrevia.utils.shareText

@Composable
internal fun CartScreen(viewModel: CartViewModel = koinViewModel()) {
    // The view model comes from Koin by default, and a caller can pass another one, such as in a
    // preview.
    val state = viewModel.state.collectAsState().value

    CartScreenView(state, viewModel::obtainEvent)
    // receiveAsFlow hands each channel element to only one collector, so each action is consumed
    // once.
    CartListener(viewModel.events.receiveAsFlow(), viewModel::obtainEvent)
}

@Composable
internal fun CartListener(
    events: Flow<CartScreenAction>,
    onEvent: (CartScreenEvent) -> Unit
) {
    // Holds the latest action, or null before any action arrives, which the when below handles as
    // a no-op.
    val state = events.collectAsMutableState().value
    val context = LocalContext.current

    // remember keeps the flag across recompositions but not across a configuration change, so an
    // open dialog closes on rotation.
    var showClearAlert by remember { mutableStateOf(false) }
    if (showClearAlert) {
        // On confirm, CancelClearCart is sent before the flag is cleared; dismissing only hides
        // the dialog and sends nothing.
        ClearCartAlertDialog(
            onDismiss = { showClearAlert = false },
            onConfirm = {
                onEvent(CartScreenEvent.CancelClearCart)
                showClearAlert = false
            }
        )
    }

    // Notify the view model when the screen stops or leaves the composition
    LifecycleStartEffect(Unit) {
        // Runs every time the lifecycle reaches STARTED, so returning from the background sends
        // OnStart again, paired with the OnStop below.
        onEvent(CartScreenEvent.OnStart)
        onStopOrDispose {
            onEvent(CartScreenEvent.OnStop)
        }
    }

    // Keyed on the action, so the effect runs again only when a different action arrives, not on
    // every recomposition.
    LaunchedEffect(state) {
        when (state) {
            is CartScreenAction.ShareCartLink -> context.shareText(state.link)
            is CartScreenAction.ShowClearCartAlert -> showClearAlert = true
            // Nothing has arrived yet.
            null -> Unit
        }
    }
}
