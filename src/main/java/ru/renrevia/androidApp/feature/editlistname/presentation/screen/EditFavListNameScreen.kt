/*
 * Shows a dialog-style form for renaming a favourites list, with a title row, a close button, a
 * name field and a save button. The screen builds its view model through Koin, handing it the
 * route so it knows which list to edit. It then passes the collected state and the `onEvent`
 * callback to a stateless content composable. Every user action goes back only as an
 * `EditFavListNameScreenEvent`, so the view model decides what changes.
 */
package ru.renrevia.androidApp.feature.editlistname.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameScreenEvent
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameViewState
import ru.renrevia.feature.editlistname.presentation.viewmodel.EditFavListNameViewModel

/**
 * Entry point for the route. The route object is passed to Koin as a construction parameter, so
 * the view model receives the list to edit when it is created.
 */
@Composable
fun EditFavListNameScreen(
    name: Route.EditFavListName,
    model: EditFavListNameViewModel = koinViewModel(parameters = { parametersOf(name) })
) {
    // Collecting the view model's state makes this screen recompose whenever a new state is
    // emitted.
    val state by model.state.collectAsState()
    EditFavListNameContent(
        state = state,
        onEvent = model::onEvent
    )
}

/**
 * Draws purely from `state` and reports through `onEvent`, keeping no state of its own, so it can
 * be driven by any state value without a view model.
 */
@Composable
fun EditFavListNameContent(
    state: EditFavListNameViewState,
    onEvent: (EditFavListNameScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.edit_fav_list_name_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            // A weighted spacer takes up the leftover width, which pushes the close button to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            // Closing only sends an event; whatever dismisses the dialog happens in the view
            // model.
            CloseDialogButton {
                onEvent(EditFavListNameScreenEvent.CloseDialog)
            }
        }
        Spacer(modifier = Modifier.size(22.dp))
        // The field shows `state.listName` and reports each edit as `OnNameChanged`, so the text
        // the user sees always comes back through the view model. `maxLength(40)` caps input at 40
        // characters before the change is reported. The clear icon sends an empty name through the
        // same event as typing.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = state.listName,
            label = stringResource(R.string.edit_fav_list_name_hint),
            inputTransformation = InputTransformation.maxLength(40),
            errorText = state.error,
            onChange = { newValue ->
                onEvent(EditFavListNameScreenEvent.OnNameChanged(newValue))
            },
            iconType = TextInputIconType.ClearText,
            onIconClick = { onEvent(EditFavListNameScreenEvent.OnNameChanged("")) },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None)
        )
        Spacer(modifier = Modifier.size(12.dp))
        // Enabled only when the state allows saving and no save is in progress. For example,
        // `isBtnEnabled = true` with `isBtnLoading = true` gives a disabled button, which blocks a
        // second tap during a save.
        PrimaryPillButton(
            text = stringResource(R.string.save),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isBtnEnabled && !state.isBtnLoading,
            onClick = {
                onEvent(EditFavListNameScreenEvent.EditFavListName)
            }
        )
        Spacer(Modifier.height(32.dp))
    }
}
