/*
 * Hosts the main screen and wires activity lifecycle events into the view model. It tracks
 * keyboard visibility through the activity when that activity implements IKeyboardListener. It
 * also requires a second back press within two seconds before it closes the activity.
 * RenreviaListener registers a lifecycle observer for the current owner, then removes it together
 * with the keyboard listener when it leaves composition or the owner changes. RenreviaScreen maps
 * lifecycle events to screen events, passes the view model state and the keyboard flag into
 * RenreviaScreenView, and shows a one-off toast after the first back press.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.screen

import android.app.Activity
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.renrevia.presentation.view.RenreviaScreenView
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.presentation.viewmodel.RenreviaViewModel
import ru.renrevia.utils.IKeyboardListener
import kotlin.time.Duration.Companion.seconds

@Composable
fun RenreviaListener(onLifecycleEvent: (Lifecycle.Event) -> Unit, onKeyboardVisibilityChange: (Boolean) -> Unit) {
    val activity = LocalActivity.current as? IKeyboardListener
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            onLifecycleEvent(event)
            if (event == Lifecycle.Event.ON_RESUME) {
                // The keyboard listener is registered again on every resume, so it is active once
                // more after the activity returns to the foreground.
                activity?.setKeyboardListener(onKeyboardVisibilityChange)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            activity?.setKeyboardListener(null)
        }
    }
}

@Composable
internal fun RenreviaScreen(model: RenreviaViewModel = koinViewModel()) {
    val activity = LocalActivity.current as Activity
    val context = LocalContext.current
    var backPress by remember { mutableStateOf<BackPress>(BackPress.Idle) }
    var showToast by remember { mutableStateOf(false) }
    var showOverlay by remember { mutableStateOf(false) }
    BackHandler {
        // Example: a press at t=0 sets InitialTouch and shows the toast; a press at t=1.5s
        // finishes the activity, while a press at t=3s finds the state reset to Idle and starts
        // over.
        if (backPress == BackPress.InitialTouch) {
            activity.finish()
        } else {
            backPress = BackPress.InitialTouch
            showToast = true
        }
    }
    // A first back press expires after two seconds
    LaunchedEffect(backPress) {
        if (backPress == BackPress.InitialTouch) {
            delay(2.seconds)
            backPress = BackPress.Idle
        }
    }
    RenreviaListener(
        onLifecycleEvent = { event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> model.handleEvent(RenreviaScreenEvent.OnInit)
                Lifecycle.Event.ON_START -> model.handleEvent(RenreviaScreenEvent.OnStart)
                Lifecycle.Event.ON_RESUME -> model.handleEvent(RenreviaScreenEvent.OnResume)
                Lifecycle.Event.ON_STOP -> model.handleEvent(RenreviaScreenEvent.OnStop)
                else -> Unit
            }
        },
        onKeyboardVisibilityChange = { showOverlay = it }
    )
    RenreviaScreenView(
        newsStateFlow = model.state.asStateFlow(),
        applicationMenuState = showOverlay,
        sendEvent = model::handleEvent
    )
    // showToast is cleared right after show, so the toast appears once per first press and not on
    // every recomposition.
    if (showToast) {
        Toast.makeText(context, stringResource(R.string.repeat_to_exit), Toast.LENGTH_SHORT)
            .show()
        showToast = false
    }
}
