/*
 * Renders the call-us panel from a CallUsViewState stream and sends button presses back through an
 * event callback. Its isLoading flag decides whether a spinner or the phone number is shown, and
 * whether the call button can be pressed. Clicks are not handled here; they are only forwarded as
 * CallUsScreenEvent values.
 */
package ru.renrevia.androidApp.feature.callus.presentation.view

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.callus.domain.model.CallUsScreenEvent
import ru.renrevia.feature.callus.domain.model.CallUsViewState

/**
 * Stateless apart from the collected flow: the caller owns the state and decides what each
 * forwarded event does.
 */
@Composable
fun CallUsScreen(
    viewState: StateFlow<CallUsViewState>,
    onEvent: (CallUsScreenEvent) -> Unit
) {
    // Takes one snapshot of the view state for this composition, so isLoading and phone below come
    // from the same state.
    val state = viewState.collectAsMutableState().value
    // Modifier order matters here: clip comes before background so the fill is cut to the rounded
    // corners, and padding comes after background so the 24dp sits inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(RenreviaTheme.colors.background)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.call_us_me),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        // Both animated children are centred in the same Box, so during a fade the outgoing and
        // incoming content briefly overlap instead of pushing each other around.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The package-qualified call picks the plain AnimatedVisibility rather than the
            // ColumnScope extension that the enclosing Column would otherwise make available.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Shown only while isLoading is true.
                CircularProgressIndicator()
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The visible flag is the exact opposite of the spinner's, so only one of the two
                // is ever the target state.
                Text(
                    text = state.phone,
                    style = RenreviaTheme.typography.title
                )
            }
        }
        // Each button has weight 1f, so they split the width equally after the 12dp gap; for
        // example, 300dp of inner width gives each button 144dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No enabled flag is passed, so this button is not tied to isLoading, and a press
            // sends CancelClick.
            CompactButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.button_call_me),
                onClick = {
                    onEvent(CallUsScreenEvent.CancelClick)
                }
            )
            // Disabled while loading, so CallClick is only sent once the phone text is
            // visible.
            PrimarySquareButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.button_call_us),
                enabled = !state.isLoading,
                onClick = {
                    onEvent(CallUsScreenEvent.CallClick)
                }
            )
        }
    }
}
