/*
 * Shows a panel with rounded top corners where the user names and creates a new list, split into a
 * stateful entry point and a stateless content composable. CreateNewListDialog gets its view model
 * from Koin, reads its viewState, and passes the name, hint and loading flag down. The content
 * sends every user action back as a CreateNewListEvent through one callback, so the view model
 * decides what Close, NameChanged and Create do.
 */
package ru.renrevia.androidApp.feature.createnewlist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListEvent
import ru.renrevia.feature.createnewlist.presentation.viewmodel.CreateNewListViewModel

@Composable
fun CreateNewListDialog(
    model: CreateNewListViewModel = koinViewModel()
) {
    // viewState is exposed as a read-only StateFlow and collected through collectAsMutableState.
    // The delegate reads the current state value whenever this composable runs.
    val viewState by model.viewState.asStateFlow().collectAsMutableState()

    // Passing model::onEvent as the only callback routes all three events into the view model, not
    // just name edits.
    CreateNewListDialogContent(
        name = viewState.name,
        hint = viewState.hint,
        isLoading = viewState.isLoading,
        onNameChange = model::onEvent
    )
}

/**
 * Holds no state of its own. The field always shows the name passed in, so typed characters appear
 * only after the view model publishes them back through viewState.
 */
@Composable
fun CreateNewListDialogContent(
    name: String,
    hint: String,
    isLoading: Boolean,
    onNameChange: (CreateNewListEvent) -> Unit
) {
    // imePadding comes before background, so the keyboard inset is added outside the rounded
    // background and the whole panel sits above the keyboard.
    Column(
        modifier = Modifier
            .imePadding()
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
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
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.create_new_list_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            // The weighted spacer takes all leftover width, pushing the close button to the right
            // edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton { onNameChange(CreateNewListEvent.Close) }
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The hint from the view model goes in as infoText, while the fixed string resource is the
        // label. The 40-character limit is handed to SquareTextInput rather than checked here.
        SquareTextInput(
            modifier = Modifier
                .fillMaxWidth(),
            text = name,
            label = stringResource(R.string.create_new_list_hint),
            infoText = hint,
            textInputIconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
            ),
            maxCharLength = 40,
            onValueChange = { onNameChange(CreateNewListEvent.NameChanged(it)) }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Creation is blocked for blank names and while a request is loading. For example, "   "
        // gives a disabled button, and "Milk" with isLoading true also gives a disabled button.
        PrimaryButton(
            text = stringResource(R.string.create),
            isLoading = isLoading,
            isEnabled = name.isNotBlank() && !isLoading,
            onClick = { onNameChange(CreateNewListEvent.Create) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
