/*
 * Renders the list-name editing sheet. EditFavListNameDialog collects the view model's state flow
 * and passes it, together with a remembered event sink, to the stateless EditFavListNameContent.
 * Content draws a handle glyph, a title row with a close button, a name field and a submit button.
 * Every user action becomes an EditFavListNameScreenEvent sent through eventObtainer, and the view
 * model replies with a new state that recomposes the form. Apart from remembered callbacks, no
 * state lives in the composition.
 */
package ru.renrevia.androidApp.feature.editlistname.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameScreenEvent
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameViewState
import ru.renrevia.feature.editlistname.presentation.viewmodel.EditFavListNameViewModel
import unnamed.EventDispatchAction

@Composable
fun EditFavListNameDialog(viewModel: EditFavListNameViewModel) {
    // collectAsState without an initial value takes the StateFlow's current value. The form is
    // therefore drawn immediately and recomposes on each new state.
    val viewState by viewModel.viewState.collectAsState()
    // The bound reference is remembered with viewModel as its key, so it stays the same instance
    // across recompositions. This keeps the remember blocks below, which are keyed on
    // eventObtainer, from rebuilding their callbacks.
    val eventObtainer = remember(viewModel) { viewModel::obtainEvent }
    EditFavListNameContent(viewState, eventObtainer)
}

@Composable
fun EditFavListNameContent(
    viewState: EditFavListNameViewState,
    eventObtainer: (EditFavListNameScreenEvent) -> Unit,
) {
    // safeDrawingPadding comes before background, so the insets stay outside the drawn sheet. Only
    // the top corners are rounded so the sheet sits flush with the bottom edge.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                )
            )
            .padding(horizontal = 16.dp),
    ) {
        Glyph(Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))

        Spacer(Modifier.height(22.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(2131952035),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            // The weighted spacer takes all remaining width, pushing the close button to the row's
            // end whatever the title's length.
            Spacer(Modifier.weight(1f))

            // The action is rebuilt only when eventObtainer changes.
            CloseDialogButton(onClose = remember(eventObtainer) { EventDispatchAction(1, eventObtainer) })
        }

        Spacer(Modifier.height(22.dp))

        // The field is controlled. Each edit is sent as OnEnterText, and the text shown is
        // whatever viewState.name holds in the next emitted state.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = viewState.name,
            label = stringResource(2131952040),
            maxLength = 40,
            helper = viewState.helperText,
            iconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onValueChange = remember(eventObtainer) {
                { text: String -> eventObtainer(EditFavListNameScreenEvent.OnEnterText(text)) }
            }
        )

        Spacer(Modifier.height(12.dp))

        val submitBtnText = stringResource(2131952855)
        // The fourth argument is true only when the name is valid and nothing is loading. For
        // example, isValid true with isLoading true gives false.
        Button(
            submitBtnText,
            Modifier.fillMaxWidth(),
            viewState.isLoading,
            viewState.isValid && !viewState.isLoading,
            onClick = remember(eventObtainer) {
                { eventObtainer(EditFavListNameScreenEvent.OnSubmitCreateList) }
            },
        )

        // Leaves 32.dp of sheet background below the button.
        Spacer(Modifier.height(32.dp))
    }
}
