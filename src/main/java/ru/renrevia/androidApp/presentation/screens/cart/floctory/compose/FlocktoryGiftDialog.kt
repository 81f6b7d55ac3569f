/*
 * Draws the gift offer sheet and turns the view model's one-off actions into side effects.
 * flocktoryGiftDialog splits the view model into a state flow read by flocktoryGiftDialogContent
 * and an action flow read by FlocktoryGiftDialogListener. User taps go back to the view model as
 * FloctoryGiftScreenEvent values through handleEvent. The content only reads state and emits
 * events, while the listener leaves the app by opening a link when an OpenGift action arrives.
 */
package ru.renrevia.androidApp.presentation.screens.cart.floctory.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview.FloctoryTimer
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.domain.cart.floctory.FloctoryGiftScreenAction
import ru.renrevia.domain.cart.floctory.FloctoryGiftScreenEvent
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftViewState
import ru.renrevia.presentation.viewmodels.cart.FloctoryGiftViewModel

@Composable
fun flocktoryGiftDialog(
    viewModel: FloctoryGiftViewModel,
) {
    flocktoryGiftDialogContent(
        screenViewState = viewModel.state,
        onAction = viewModel::handleEvent
    )

    // remember keyed on the view model keeps one flow across recompositions, and receiveAsFlow
    // hands each channel element to a single collector, so an action is consumed once.
    FlocktoryGiftDialogListener(
        screenAction = remember(viewModel) { viewModel.events.receiveAsFlow() }
    )
}

@Composable
private fun flocktoryGiftDialogContent(
    screenViewState: StateFlow<FloctoryGiftViewState>,
    onAction: (FloctoryGiftScreenEvent) -> Unit
) {
    // Collected into Compose state, so a change such as a new remainingSeconds recomposes the
    // parts that read it.
    val screenViewStateState = screenViewState.collectAsMutableState()


    // The top corners are rounded to match the sheet, and the children are layered, with the glyph
    // and close button drawn over the column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.backgroundPrimary,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.TopCenter)
        )
        // Sends the same CloseDialog event as the accept button below; what closing does is
        // decided by handleEvent.
        CloseDialogButton(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.TopEnd),
            onClick = {
                onAction.invoke(FloctoryGiftScreenEvent.CloseDialog)
            }
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 30.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                text = stringResource(R.string.floctory_gift_header),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.body18SemiBold,
                textAlign = TextAlign.Center,
            )

            // Takes the duration from the current state, so the timer is rebuilt whenever
            // remainingSeconds changes.
            FloctoryTimer(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                timerSeconds = screenViewStateState.value.remainingSeconds
            )

            Spacer(modifier = Modifier.height(16.dp))

            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.floctory_gift_accept),
            ) {
                // Accepting only closes the dialog; no separate accept event is sent.
                onAction.invoke(FloctoryGiftScreenEvent.CloseDialog)
            }

            Spacer(modifier = Modifier.height(8.dp))

            // An outlined secondary button built from a plain Button, with a background-colored
            // fill, no elevation and a thin border. Its tap sends SelectGift, and a link is opened
            // only when the view model emits OpenGift back through the listener.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    onAction.invoke(FloctoryGiftScreenEvent.SelectGift)
                },
                shape = RoundedCornerShape(size = 25.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors.backgroundPrimary
                ),
                elevation = null,
                border = BorderStroke(
                    1.dp,
                    color = RenreviaTheme.colors.counterLine

                ),
                content = {
                    Text(
                        text = stringResource(R.string.floctory_gift_get_btn),
                        style = RenreviaTheme.typography.body12Bold,
                        color = RenreviaTheme.colors.textAccent2,
                    )
                }
            )
        }
    }
}

@Composable
private fun FlocktoryGiftDialogListener(
    screenAction: Flow<FloctoryGiftScreenAction>
) {
    val screenSideEffectState = screenAction.collectAsMutableState()
    val context = LocalContext.current

    // Keyed on the latest action, so the effect reruns and opens a link each time a different
    // action value is collected, and does not repeat on plain recomposition.
    LaunchedEffect(screenSideEffectState.value) {
        when (val sideEffect = screenSideEffectState.value) {
            is FloctoryGiftScreenAction.OpenGift -> {
                context.openUrl(sideEffect.link)
            }
            // A null value performs no side effect.
            null -> {}
        }
    }
}
