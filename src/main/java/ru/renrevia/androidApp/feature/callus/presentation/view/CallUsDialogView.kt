/*
 * Renders the call-us dialog as a rounded Compose card with a title, a body area driven by
 * CallUsViewState, and a back/call button row. The composable only reads state from the given
 * StateFlow and never changes it. Every click leaves through uiActions as a CallUsUiAction, so the
 * caller owns both the state and its handling. While isLoading is true the body text fades out and
 * the call button is disabled; the back button stays clickable in both states.
 */
package ru.renrevia.androidApp.feature.callus.presentation.view

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.callus.domain.model.CallUsViewState

@Composable
internal fun CallUsDialog(
    viewState: StateFlow<CallUsViewState>,
    uiActions: (CallUsUiAction) -> Unit,
) {
    // Delegated read, so each use of state below takes the value the collectAsMutableState helper
    // holds at that recomposition.
    val state by viewState.collectAsMutableState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(12.dp)
            )
            .background(RenreviaTheme.colors.background)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.phone_number_dialog_title),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        // The Box stacks both AnimatedVisibility blocks in one slot, so during a fade they overlap
        // instead of pushing the buttons down.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                )
        ) {

            val contentModifier = Modifier

            // Visible exactly when the text block below is hidden, so each isLoading flip fades
            // one block out and the other in.
            AnimatedVisibility(
                modifier = contentModifier,
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
            }
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // isScheduleVisible picks the hint: for example, isLoading=false with
                    // isScheduleVisible=true shows the workday string, and with false shows the
                    // work-hours string.
                    Text(
                        text = if (state.isScheduleVisible) {
                            stringResource(id = R.string.call_us_workday_without_phone_hint)
                        }
                        else {
                            stringResource(id = R.string.call_us_workhours_without_phone_hint)
                        },
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.body
                    )
                }
            }
        }
        // Both buttons take weight 1f, so they split the row width evenly after the 12dp gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 26.dp,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondaryButton(
                text = stringResource(id = R.string.call_us_back_button),
                modifier = Modifier
                    .weight(1f),
                onClick = { uiActions(CallUsUiAction.BackButtonClicked) }
            )
            // Enabled only when isLoading is false, so CallButtonClicked can reach uiActions only
            // once loading has finished.
            PrimaryButton(
                text = stringResource(id = R.string.call_us_call_button),
                modifier = Modifier
                    .weight(1f),
                isEnabled = !state.isLoading,
                onClick = { uiActions(CallUsUiAction.CallButtonClicked) }
            )
        }
    }
}
