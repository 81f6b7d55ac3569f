/*
 * Renders the create-list sheet: a drag glyph, a title row with a close button, a list-name field
 * and a submit button. CreateNewListDialog reads the view model's state flow and passes each
 * snapshot plus the handleEvent reference to CreateNewListDialogContent. The content holds no
 * state of its own. Every user action becomes a CreateNewListScreenEvent sent back to the view
 * model, and the screen changes only when the view model emits new state.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.createnewlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListScreenEvent
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListViewState
import ru.renrevia.presentation.viewmodels.favoritesNew.CreateNewListViewModel

/**
 * Stateful entry point. viewModel() with no key returns the instance held by the nearest
 * ViewModelStoreOwner, so recompositions reuse one view model.
 */
@Composable
fun CreateNewListDialog(
    viewModel: CreateNewListViewModel = viewModel()
) {
    // collectAsState subscribes to the state flow, and reading .value here recomposes this
    // function on each new emission.
    val state = viewModel.state.collectAsState().value
    CreateNewListDialogContent(state, viewModel::handleEvent)
}

/**
 * Stateless layout that depends only on its arguments, so it can be driven by any state value and
 * any event sink.
 */
@Composable
fun CreateNewListDialogContent(
    state: CreateNewListViewState,
    onViewIntent: (CreateNewListScreenEvent) -> Unit
) {
    // Modifier order matters. imePadding comes first, so the coloured body is laid out above the
    // keyboard rather than behind it. The horizontal padding comes after background, so the colour
    // spans the full width while the children are inset by 16dp.
    Column(
        Modifier
            .imePadding()
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.background,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(horizontal = 16.dp)
    ) {
        Glyph(Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(22.dp))
        Row(
            Modifier
                .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.create_new_list_dialog_title),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )
            // The weighted spacer takes all leftover width, which pushes the close button to the
            // row's end.
            Spacer(Modifier.weight(1f))
            // Closing is only reported as an event; any dismissal is up to whatever handles
            // CloseClick.
            CloseDialogButton { onViewIntent(CreateNewListScreenEvent.CloseClick) }
        }
        Spacer(Modifier.height(22.dp))
        // Every edit is sent as OnEmailChanged. The field shows whatever text and error flag come
        // back in state, capped at 40 symbols.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = state.listName,
            label = stringResource(R.string.create_new_list_input_title),
            iconType = TextInputIconType.ClearText,
            errorText = state.error,
            inputTransformation = InputTransformation.maxLength(40),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onChange = {
                onViewIntent(
                    CreateNewListScreenEvent.OnEmailChanged(
                        it
                    )
                )
            }
        )
        Spacer(Modifier.height(12.dp))
        // The button is disabled for a blank or whitespace-only name and while a request is
        // loading, so repeated taps cannot send CreateNewList again mid-request.
        PrimaryButton(
            text = stringResource(R.string.rating_dialog_send_btn),
            modifier = Modifier.fillMaxWidth(),
            isLoading = state.isBtnLoading,
            isEnabled = state.listName.isNotBlank() && !state.isBtnLoading
        ) {
            // The event carries no text, so the name submitted is whatever the view model already
            // holds from the change events.
            onViewIntent(CreateNewListScreenEvent.CreateNewList)
        }
        Spacer(Modifier.height(32.dp))
    }
}
