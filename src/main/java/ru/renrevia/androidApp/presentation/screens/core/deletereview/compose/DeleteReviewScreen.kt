/*
 * Builds the delete-review sheet. DeleteReviewScreen hands the view model's state and event
 * handler to DeleteReviewContent, which draws a centred glyph, a title row with a close button,
 * and a delete/cancel button row. Every user action reaches the model only as a
 * DeleteReviewScreenEvent through onEvent. The only state field it reads is isLoading, which marks
 * the primary button as busy.
 */
package ru.renrevia.androidApp.presentation.screens.core.deletereview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.core.deletereview.DeleteReviewViewState
import ru.renrevia.presentation.viewmodels.core.DeleteReviewScreenEvent
import ru.renrevia.presentation.viewmodels.core.DeleteReviewViewModel

@Composable
fun DeleteReviewScreen(
    model: DeleteReviewViewModel = viewModel(),
) {
    // asStateFlow gives the content a read-only view, so only the model can change the state.
    val toolbarState = model.viewState.asStateFlow()

    // Keyed on model, remember keeps one function reference across recompositions and renews it
    // only when a different model is passed.
    val onViewEvent = remember(model) { model::onEvent }

    DeleteReviewContent(
        stateFlow = toolbarState,
        onEvent = onViewEvent,
    )
}

@Composable
fun DeleteReviewContent(
    stateFlow: StateFlow<DeleteReviewViewState>,
    onEvent: (DeleteReviewScreenEvent) -> Unit
) {

    // Read through state.value below, and isLoading is the only field used.
    val state = stateFlow.collectAsMutableState()

    // Order matters here: clip comes before background so the colour gets the rounded top corners,
    // and padding comes after so the colour also fills the 16dp side margins.
    val screenModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .background(RenreviaTheme.colors.surface)
        .padding(horizontal = 16.dp)

    Column(
        modifier = screenModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) gives the title all the width the close button leaves, which keeps the
            // button at the row's end.
            Text(
                text = stringResource(2131953078),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary
            )

            // Closing goes to the model as OnClose instead of dismissing the dialog here.
            CloseDialogButton { onEvent(DeleteReviewScreenEvent.OnClose) }
        }

        Spacer(modifier = Modifier.height(22.dp))

        // ---- Actions ----
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weights 0.7 and 1 split the row about 41/59. For example, on a 360dp screen the
            // 328dp row gives roughly 135dp to this button and 193dp to the cancel button, each
            // then inset 4dp toward the other.
            PrimaryButton(
                text = stringResource(2131951929),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(0.7f),
                isBusy = state.value.isLoading,
                onClick = { onEvent(DeleteReviewScreenEvent.OnDeleteClick) }
            )

            // Unlike the primary button, this one is not tied to isLoading.
            SecondaryButton(
                text = stringResource(2131951925),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                onClick = { onEvent(DeleteReviewScreenEvent.OnCancel) }
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}
