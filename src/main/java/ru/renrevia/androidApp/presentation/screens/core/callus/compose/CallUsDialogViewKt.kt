/*
 * Draws the call-us dialog body from a view-state flow and reports taps as events. The collected
 * state drives everything below: while isLoading is true, a spinner shows and the call button is
 * disabled; otherwise the phone number shows. Cancel and call taps leave only through obtainEvent,
 * so the caller decides what they do.
 */
package ru.renrevia.androidApp.presentation.screens.core.callus.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.core.models.callus.CallUsScreenEvent
import ru.renrevia.domain.core.models.callus.CallUsViewState

@Composable
internal fun CallUsDialogView(
    viewStateFlow: StateFlow<CallUsViewState>,
    obtainEvent: (CallUsScreenEvent) -> Unit
) {

    // Every block below reads state.value, so each newly emitted state recomposes the spinner, the
    // number and the call button.
    val state = viewStateFlow.collectAsMutableState()

    // clip comes before background so the rectangle fill is cut to the 12dp rounded corners, and
    // padding comes last so only the content, not the fill, is inset by 24dp.
    Column(
        Modifier
            .fillMaxSize(1f)
            .clip(RoundedCornerShape(12.dp))
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = R.string.dialog_callus_callback_question),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.title
        )

        // Both animated children sit centred in this one Box, so when isLoading changes, the
        // fading spinner and number overlap in place rather than stacking.
        Box(
            Modifier
                .fillMaxWidth(1f)
                .padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {

            // The package name is written out so the call uses the scope-free overload instead of
            // the ColumnScope extension from the enclosing Column.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.value.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {

                CircularProgressIndicator(
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(24.dp),
                    color = RenreviaTheme.colors.primary
                )

            }

            androidx.compose.animation.AnimatedVisibility(
                visible = state.value.isLoading.not(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // A null phone is shown as empty text.
                Text(
                    text = state.value.phone ?: "",
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.titleMedium
                )
            }

        }

        // fillMaxSize here takes the height left in the Column, and the buttons are centred
        // vertically within it; weight(1f) on both gives each half of the width left after the
        // 12dp gap.
        Row(
            Modifier
                .fillMaxSize(1f)
                .padding(top = 26.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            PrimaryButton(
                text = stringResource(id = R.string.button_caption_cancel_light),
                modifier = Modifier.weight(1f)
            ) {
                obtainEvent(CallUsScreenEvent.CancelClick)
            }

            SecondaryButton(
                text = stringResource(id = R.string.button_caption_call),
                modifier = Modifier.weight(1f),
                isEnabled = state.value.isLoading.not()
            ) {
                obtainEvent(CallUsScreenEvent.CallClick)
            }

        }

    }

}
