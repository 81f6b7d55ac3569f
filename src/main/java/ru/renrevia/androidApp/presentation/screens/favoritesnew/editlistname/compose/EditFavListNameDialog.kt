/*
 * Renders the bottom-sheet style dialog for renaming a favorites list. The outer composable reads
 * the view model's state flow and hands it to a stateless content composable. The content draws a
 * title row, a text field and a save button from that state. Every user action goes back to the
 * view model as an EditFavListNameScreenEvent, so text, error and button state only change when
 * the view model emits new state.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.editlistname.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.domain.favoritesNew.models.editfavlistname.EditFavListNameScreenEvent
import ru.renrevia.domain.favoritesNew.models.editfavlistname.EditFavListNameViewState
import ru.renrevia.presentation.viewmodels.favoritesNew.EditFavListNameViewModel

/**
 * collectAsState turns the view model's state flow into Compose state, so each new emission
 * recomposes the content. Events are passed straight to obtainEvent.
 */
@Composable
fun EditFavListNameDialog(viewModel: EditFavListNameViewModel) {
    val state by viewModel.state.collectAsState()
    EditFavListNameDialogContent(state = state, onEvent = viewModel::obtainEvent)
}

/**
 * Holds no state of its own: everything shown comes from state, and every action is reported
 * through onEvent.
 */
@Composable
fun EditFavListNameDialogContent(
    state: EditFavListNameViewState,
    onEvent: (EditFavListNameScreenEvent) -> Unit
) {
    // Modifier order matters: status bar padding comes first so the sheet stays below the status
    // bar. The rounded background is drawn at full width before the 16dp horizontal padding, so
    // only the children are inset.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.background,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align overrides the column's Start alignment for this glyph only.
        Glyph(modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally))

        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.edit_list_title),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.title
            )
            // The weighted spacer takes the row's free width, pushing the close button to the end.
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton { onEvent(EditFavListNameScreenEvent.CloseDialog) }
        }

        Spacer(modifier = Modifier.height(22.dp))

        // The field shows only state.listName, so typed text appears after the view model handles
        // OnNameChanged and emits it back. maxLength(40) rejects edits that would exceed 40
        // characters before they reach onChange.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = state.listName,
            label = stringResource(id = R.string.favorites_edit_name_of_list__edit_text_hint),
            inputTransformation = InputTransformation.maxLength(40),
            errorText = state.error,
            iconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onChange = {
                onEvent(EditFavListNameScreenEvent.OnNameChanged(it))
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        PrimaryButton(
            text = stringResource(id = R.string.save_btn),
            modifier = Modifier
                .fillMaxWidth(),
            isEnabled = state.isBtnEnabled && !state.isBtnLoading,
            isLoading = state.isBtnLoading,
            onClick = {
                onEvent(EditFavListNameScreenEvent.EditFavListName)
            }
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
