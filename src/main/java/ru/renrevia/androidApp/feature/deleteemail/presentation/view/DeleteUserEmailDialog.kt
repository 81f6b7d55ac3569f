/*
 * Draws the confirmation panel for removing a user's email and sends the user's choices to the
 * view model as intents. DeleteUserEmailDialog gets the view model from Koin and passes two things
 * to DeleteUserEmailContent: a read-only StateFlow of its view state and a bound process
 * reference. The content reads only buttonState from that state. The close icon and Cancel both
 * send DeleteUserEmailDialogClose, and the delete button sends DeleteUserEmailRequest.
 */
package ru.renrevia.androidApp.feature.deleteemail.presentation.view

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.TextGhostButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailIntent
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailViewState
import ru.renrevia.feature.deleteemail.presentation.viewmodel.DeleteUserEmailViewModel

@Composable
fun DeleteUserEmailDialog(model: DeleteUserEmailViewModel = koinViewModel()) {
    // asStateFlow wraps the model's MutableStateFlow read-only, so the content can change state
    // only by sending intents through process.
    val state = model.viewState.asStateFlow()
    // Remembering the bound reference, keyed on model, keeps the same lambda instance across
    // recompositions. The click handlers below are remembered on process, so they are rebuilt only
    // when the view model changes.
    DeleteUserEmailContent(state, remember(model) { model::process })
}

@Composable
fun DeleteUserEmailContent(state: StateFlow<DeleteUserEmailViewState>, process: (DeleteUserEmailIntent) -> Unit) {
    // Only buttonState is read from this collected state, and it is passed straight to the delete
    // button.
    val s = state.collectAsMutableState()
    // The top corners are rounded by 10.dp and the bottom corners are square, so the surface suits
    // a panel anchored to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
            )
            .padding(horizontal = 16.dp),
    ) {
        Glyph(modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all the width the close button leaves over. A long title
            // wraps instead of pushing the button out of the row.
            Text(
                text = stringResource(R.string.deleteUserEmailTitle),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body20SemiBold,
            )
            // This sends the same intent as Cancel, so both ways of dismissing go through the view
            // model identically.
            CloseDialogButton(
                modifier = Modifier.padding(start = 4.dp),
                onClick = remember(process) { { process(DeleteUserEmailIntent.DeleteUserEmailDialogClose) } },
            )
        }
        Spacer(Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.deleteUserEmailMessage),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The weights split the row 0.7 to 1: the delete button gets 0.7 / 1.7, about 41% of
            // the width, and Cancel gets about 59%. Each share includes its 8.dp inner padding,
            // which leaves a 16.dp gap between the buttons.
            PrimaryButton(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(0.7f),
                text = stringResource(R.string.deleteUserEmailDeleteButton),
                buttonState = s.value.buttonState,
                onClick = remember(process) { { process(DeleteUserEmailIntent.DeleteUserEmailRequest) } },
            )
            TextGhostButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.deleteUserEmailCancelButton),
                onClick = remember(process) { { process(DeleteUserEmailIntent.DeleteUserEmailDialogClose) } },
            )
        }
        Spacer(Modifier.height(32.dp))
    }
}
