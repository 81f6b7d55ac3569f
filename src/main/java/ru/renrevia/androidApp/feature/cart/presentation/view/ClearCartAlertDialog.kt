/*
 * Shows a clearing notice in a dialog that cannot be dismissed from outside; its bar fills over
 * two seconds, and then onDismiss is called. The view flips a flag on first composition, and a
 * transition turns that flag into an alpha that rises from 0 to 1. MenuContent draws that alpha as
 * the bar's progress, and its cancel text calls onConfirm.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ClearCartAlertDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog cannot be dismissed from outside; it closes itself once the progress finishes.
    Dialog(
        onDismissRequest = {},
    ) {
        // onDismiss is passed as onFinished, so it fires when the two-second timer ends, not on
        // any outside tap.
        ClearCartAlertDialogView(onDismiss, onConfirm)
    }
}

@Composable
fun ClearCartAlertDialogView(onFinished: () -> Unit, onConfirm: () -> Unit) {

    // Starts false so the transition has a different initial state to animate from; if it started
    // true, the bar would show full at once.
    val action = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once while the view stays composed; if the caller removes the
    // dialog before two seconds pass, the coroutine is cancelled and onFinished never fires.
    LaunchedEffect(Unit) {
        action.value = true
        delay(2000L.milliseconds)
        onFinished()
    }

    val transition = updateTransition(targetState = action.value, label = "ClearCartProgress")
    // The 2000 ms tween matches the delay only by value, not by any link between them;
    // FastOutLinearInEasing makes the bar fill slowly at first and faster near the end.
    val alpha by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = 2000, easing = FastOutLinearInEasing)
        }
    ) { if (it) 1f else 0f }

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.surface)
    ) {
        MenuContent(alpha, onConfirm)
    }
}

/**
 * The clearing notice: title, the 2-second progress (alpha runs 0..1) and the undo link.
 */
@Composable
private fun MenuContent(progress: Float, onUndo: () -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.clear_cart_title), color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.title)
        androidx.compose.material3.LinearProgressIndicator(progress = { progress }, modifier = Modifier.padding(vertical = 16.dp).size(50.dp, 4.dp))
        Text(
            text = stringResource(R.string.cancel),
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.body,
            modifier = Modifier.padding(16.dp).clickableEnabled(onClick = onUndo)
        )
    }
}
