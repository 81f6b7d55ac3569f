/*
 * Builds the root screen by wiring a RenreviaViewModel to the stateless RenreviaScreenView. Two
 * back presses within two seconds finish the activity. RenreviaListener sends OnResume to the view
 * model on every resume, and routes the activity's keyboard callback into the local menuOpen flag
 * that the view receives. All local flags are remembered Compose state, so changing them
 * recomposes the screen.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.domain.renrevia.RenreviaScreenEvent
import ru.renrevia.presentation.viewmodels.renrevia.RenreviaViewModel
import ru.renrevia.utils.IKeyboardListener

/**
 * Корневой экран Аптеки
 */
@Composable
fun RenreviaScreen(viewModel: RenreviaViewModel = viewModel()) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    var backPress by remember { mutableStateOf<BackPress>(BackPress.Idle) }
    var showExitToast by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }

    // Повторное нажатие «Назад» закрывает активити
    BackHandler {
        // Example: a press at 0 s sets InitialTouch, and a second press at 1.5 s finishes the
        // activity. A press at 2.5 s comes after the reset, so it only shows the toast again.
        if (backPress == BackPress.InitialTouch) {
            activity?.finish()
        } else {
            backPress = BackPress.InitialTouch
            showExitToast = true
        }
    }

    // Первое нажатие сбрасывается через 2 секунды
    LaunchedEffect(backPress) {
        // Keyed on backPress, so the timer restarts on each change, and the change back to Idle
        // runs nothing.
        if (backPress == BackPress.InitialTouch) {
            delay(2000L)
            backPress = BackPress.Idle
        }
    }

    RenreviaListener(
        onEvent = { viewModel.obtainEvent(it) },
        onDismiss = { menuOpen = it },
    )

    RenreviaScreenView(
        viewStateFlow = viewModel.viewState.asStateFlow(),
        menuOpen = menuOpen,
        obtainEvent = { viewModel.obtainEvent(it) },
    )

    // The back handler only raises this flag. The recomposition that follows shows the toast once
    // and clears the flag.
    if (showExitToast) {
        Toast.makeText(context, stringResource(2131952798), Toast.LENGTH_SHORT).show()
        showExitToast = false
    }
}

@Composable
internal fun RenreviaListener(
    onEvent: (RenreviaScreenEvent) -> Unit,
    onDismiss: (Boolean) -> Unit,
) {
    // Null when the activity does not implement IKeyboardListener, and then only OnResume events
    // are sent.
    val keyboardListener = LocalActivity.current as? IKeyboardListener
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    onEvent(RenreviaScreenEvent.OnResume())
                    keyboardListener?.setKeyboardListener(onDismiss)
                }
                Lifecycle.Event.ON_PAUSE -> keyboardListener?.setKeyboardListener(null)
                else -> Unit
            }
        }
        // A newly added observer receives catch-up events up to the current state, so a screen
        // composed while already resumed still gets ON_RESUME.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Also clears the keyboard callback, so a composition removed without a pause does not
        // leave onDismiss registered.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            keyboardListener?.setKeyboardListener(null)
        }
    }
}
