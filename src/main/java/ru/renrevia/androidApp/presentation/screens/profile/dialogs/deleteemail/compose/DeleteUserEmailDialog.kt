/*
 * Draws the content that confirms deleting the user's email and forwards the user's choice to the
 * view model. DeleteUserEmailDialog binds the view model's state as a read-only StateFlow and
 * obtainEvent as the callback. DeleteUserEmailDialogContent collects that state and lays out a
 * glyph, a title with a close button, a warning text and two buttons. The close and keep buttons
 * both send CloseDialog, and the delete button sends DeleteEmail.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteemail.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.deleteuseremail.DeleteUserEmailViewState
import ru.renrevia.domain.profile.deleteuseremail.DeleteUserEmailScreenEvent
import ru.renrevia.presentation.viewmodels.profile.editprofile.DeleteUserEmailViewModel

/**
 * viewModel() with no key returns the instance scoped to the nearest ViewModelStoreOwner, so the
 * same model survives recompositions.
 */
@Composable
fun DeleteUserEmailDialog(
    model: DeleteUserEmailViewModel = viewModel(),
) {
    DeleteUserEmailDialogContent(
        flow = model.state.asStateFlow(),
        onEvent = model::obtainEvent
    )
}

@Composable
fun DeleteUserEmailDialogContent(
    flow: StateFlow<DeleteUserEmailViewState>,
    onEvent: (DeleteUserEmailScreenEvent) -> Unit,
) {
    // Only isButtonLoading is read from this state, and it drives the delete button's loading
    // display.
    val state = flow.collectAsMutableState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // align(CenterHorizontally) is available because the glyph is a direct child of the
        // Column, whose other children start-align.
        Glyph(modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width the close button leaves, so a long title
            // wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier.weight(1.0f),
                text = stringResource(R.string.this_email_will_be_deleted),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            // Sends the same CloseDialog event as the keep button, so both ways of dismissing go
            // through the view model.
            CloseDialogButton(
                modifier = Modifier.padding(start = 4.dp),
                onClick = { onEvent(DeleteUserEmailScreenEvent.CloseDialog) },
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.you_will_lose_access_to_bonuses_and_promotions_as_an_authorized_user),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // With weights 0.7 and 1, the delete button takes 0.7/1.7, about 41%, of the row width
            // left after padding, and the keep button takes about 59%.
            PrimaryButton(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(0.7f),
                text = stringResource(R.string.delete),
                isLoading = state.value.isButtonLoading,
                onClick = { onEvent(DeleteUserEmailScreenEvent.DeleteEmail) },
            )

            SecondaryButton(
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    )
                    .weight(1f),
                text = stringResource(R.string.keep),
                onClick = { onEvent(DeleteUserEmailScreenEvent.CloseDialog) },
            )
        }
        // The bottom gap is 32dp, larger than the 22dp gaps between sections, to leave room below
        // the buttons at the sheet's edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
