/*
 * Shows the form for naming and creating a new list. CreateNewListScreen gets a view model from
 * Koin, built with the route args, and reads its state. It passes three fields of that state to
 * CreateNewListContent. The content draws a title row with a close button, a name field and a
 * create button. It holds no state of its own and sends each tap or edit back as a
 * CreateNewListScreenEvent through onEvent.
 */
package ru.renrevia.androidApp.feature.createnewlist.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListScreenEvent
import ru.renrevia.feature.createnewlist.presentation.viewmodel.CreateNewListViewModel

/**
 * The route args go to Koin as construction parameters, so the view model is built with them. A
 * caller can pass its own view model to replace the default.
 */
@Composable
internal fun CreateNewListScreen(
    args: Route.CreateNewList,
    viewModel: CreateNewListViewModel = koinViewModel(parameters = { parametersOf(args) }),
) {
    val state by viewModel.state.collectAsMutableState()
    // Only listName, error and isBtnLoading are passed down, so the content can be driven without
    // a view model, and all of its callbacks go to viewModel.onEvent.
    CreateNewListContent(
        listName = state.listName,
        error = state.error,
        isBtnLoading = state.isBtnLoading,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Draws only from its parameters, so the field text and the button state change only when the view
 * model emits new state after an event.
 */
@Composable
internal fun CreateNewListContent(
    listName: String,
    error: String,
    isBtnLoading: Boolean,
    onEvent: (CreateNewListScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.create_a_new_list),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            // The weighted spacer takes all leftover width, which pushes the close button to the
            // end of the row whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton(
                onClick = { onEvent(CreateNewListScreenEvent.CloseClick) }
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The clear icon sends an empty name through the same OnEmailChanged event that typing
        // uses, so clearing and editing follow one path in the view model. maxLength(40) rejects
        // edits that would make the text longer than 40 characters.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = listName,
            label = stringResource(R.string.list_name),
            errorText = error,
            iconType = TextInputIconType.ClearText,
            onIconClick = { onEvent(CreateNewListScreenEvent.OnEmailChanged("")) },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            inputTransformation = InputTransformation.maxLength(40),
            onChange = { onEvent(CreateNewListScreenEvent.OnEmailChanged(it)) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Enabled only for a non-blank name while nothing is loading. For example, "   " disables
        // it and "Groceries" enables it, but "Groceries" with isBtnLoading true disables it again,
        // which blocks repeated taps while a list is being created.
        PrimaryPillButton(
            text = stringResource(R.string.create),
            modifier = Modifier.fillMaxWidth(),
            enabled = listName.isNotBlank() && !isBtnLoading,
            onClick = { onEvent(CreateNewListScreenEvent.CreateNewList) },
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
