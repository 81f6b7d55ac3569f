/*
 * Shows a modal card announcing that the cart is being cleared, with a bar that grows over two
 * seconds, after which `closeDialog` runs. Tapping the undo text calls `cancelClearCart` instead.
 * `showClearCartAlertDialog` wraps `ClearCartAlertDialogView` in a `Dialog`. Inside the view, the
 * `isVisible` state flips from false to true once on entry. That change drives a transition from 0
 * to 1, which scales the bar horizontally.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.screen

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.coroutines.delay
import ru.renrevia.MR
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.noRippleClick

@Composable
fun showClearCartAlertDialog(
    closeDialog: () -> Unit,
    cancelClearCart: () -> Unit
) {
    // `onDismissRequest` does nothing, so a back press or a tap outside leaves the dialog open; it
    // ends only through the two callbacks.
    Dialog(onDismissRequest = {}) {
        ClearCartAlertDialogView(closeDialog, cancelClearCart)
    }
}

@Composable
fun ClearCartAlertDialogView(
    closeDialog: () -> Unit,
    cancelClearCart: () -> Unit
){
    // `isVisible` starts false so the first frame draws the bar at scale 0; the effect below then
    // sets it true, which starts the transition.
    var isVisible by remember { mutableStateOf(false) }
    val animation = updateTransition(targetState = isVisible, label = "ClearCartProgress")
    // Maps false to 0f and true to 1f over 2000 ms, the same length as the delay in the effect, so
    // the bar reaches full width as `closeDialog` fires.
    val animateValue = animation.animateFloat(transitionSpec = {
        tween((2000)); }, label = ""){ if(it) 1f else 0f
    }
    // Closes the dialog once the two-second progress has run out
    LaunchedEffect(Unit){
        isVisible = true
        delay(2000)
        closeDialog()
    }
    Card(
        shape = RoundedCornerShape(16.dp),
        backgroundColor = RenreviaTheme.colors.background,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            Text(
                text = stringResource(MR.strings.dialog_title_cleaning_cart),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.bodyMedium.copy(fontSize = 20.sp, fontWeight = FontWeight.Normal),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(MR.strings.dialog_text_deleting_cart_soon),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.bodyMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The bar is 50 by 4 dp. With the transform origin at x = 0, it fills from the left
            // edge, so a value of 0.5 shows it about 25 dp wide. Reading the value inside
            // `graphicsLayer` applies each frame at the layer stage.
            Image(
                modifier = Modifier.size(50.dp, 4.dp).graphicsLayer {
                    scaleX = animateValue.value
                    transformOrigin = TransformOrigin(0f, 0.5f)
                },
                painter = painterResource(MR.images.progress_delete_cart),
                contentDescription = null
            )
            // The click only calls `cancelClearCart` and does not stop the timer itself, so the
            // caller must remove the dialog to keep `closeDialog` from firing.
            Text(
                text = stringResource(MR.strings.dialog_link_undo),
                color = RenreviaTheme.colors.mainColor,
                style = RenreviaTheme.typography.bodyMedium.copy(fontSize = 16.sp),
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp)
                    .noRippleClick(cancelClearCart),
                textAlign = TextAlign.Center
            )
        }
    }
}
