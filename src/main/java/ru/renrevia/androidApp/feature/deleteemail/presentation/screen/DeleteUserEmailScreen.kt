/*
 * Shows the body of a dialog for deleting the user's email. It has a header row with a title and a
 * close button, a line of secondary text, and a row of two action buttons. Every user action is
 * reported as a DeleteUserEmailScreenEvent. DeleteUserEmailScreen only connects a view model,
 * which Koin supplies by default, to DeleteUserEmailContent. DeleteUserEmailContent takes a plain
 * StateFlow and an event callback, so it can be driven by any source of state. The only state
 * field it reads is isButtonLoading.
 */
package ru.renrevia.androidApp.feature.deleteemail.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailScreenEvent
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailViewState
import ru.renrevia.feature.deleteemail.presentation.viewmodel.DeleteUserEmailViewModel

@Composable
internal fun DeleteUserEmailScreen(
    viewModel: DeleteUserEmailViewModel = koinViewModel()
) {
    // viewModel::onEvent is a bound reference, so every event from the content goes straight to
    // this view model instance.
    DeleteUserEmailContent(
        uiState = viewModel.state,
        onAction = viewModel::onEvent,
    )
}

@Composable
internal fun DeleteUserEmailContent(
    uiState: StateFlow<DeleteUserEmailViewState>,
    onAction: (DeleteUserEmailScreenEvent) -> Unit
) {
    // The collected state affects only the delete button's enabled flag below; the rest of the
    // layout stays the same whatever the state.
    val state by uiState.collectAsMutableState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the row width left after the close button, so long
            // text wraps instead of pushing the button out of the row.
            Text(
                text = stringResource(2131886372),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.h4,
                modifier = Modifier
                    .weight(1f)
            )
            // This button and the right-hand button below send the same CloseDialog event, so
            // closing works the same from either one.
            CloseDialogButton(
                modifier = Modifier.padding(start = 4.dp),
                onClick = { onAction(DeleteUserEmailScreenEvent.CloseDialog) }
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(2131886373),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            Modifier
                .fillMaxWidth()
        ) {
            // The weights 0.7 and 1 split the row width about 41% to 59% between this button and
            // the close button. For example, 340 dp becomes about 140 dp and 200 dp, paddings
            // included. While isButtonLoading is true this button is disabled, so no further
            // DeleteEmail events can be sent.
            CompactButton(
                text = stringResource(2131886384),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(0.7f),
                enabled = !state.isButtonLoading,
                onClick = { onAction(DeleteUserEmailScreenEvent.DeleteEmail) }
            )
            // This button has no enabled flag, so CloseDialog can still be sent while the delete
            // button is disabled for loading.
            PrimarySquareButton(
                text = stringResource(2131886380),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                onClick = { onAction(DeleteUserEmailScreenEvent.CloseDialog) }
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
