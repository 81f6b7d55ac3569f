/*
 * Lays out the attribute-selection dialog from a single view state: a title row with a close
 * button, a search toolbar, the attribute list or an empty placeholder, and a select button. The
 * view keeps no state of its own. Closing, tapping a filter and saving each reach the caller only
 * as an AllAttributesScreenEvent passed to onEvent.
 */
package ru.renrevia.androidApp.feature.allattributes.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.allattributes.domain.model.AllAttributesScreenEvent
import ru.renrevia.feature.allattributes.domain.model.AllAttributesViewState

@Composable
fun AllAttributesScreenView(
    state: AllAttributesViewState,
    onEvent: (AllAttributesScreenEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // fillMaxHeight(0.7f) caps the column at 70% of the height it is offered; for a 1000 dp parent
    // that is 700 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            // tapping outside the inputs drops the keyboard focus
            .clickableEnabled { focusManager.clearFocus() },
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // weight(1f) gives the title only the width left after the close button, so a long
            // filter name is cut to one line with an ellipsis instead of pushing the button out.
            Text(
                text = state.filterName,
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.titleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 7.dp)
                    .weight(1f)
            )
            CloseDialogButton {
                onEvent(AllAttributesScreenEvent.CloseDialog)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        AllAttributesSearchToolbar(
            modifier = Modifier.fillMaxWidth(),
            query = state.query,
            items = state.selectedFilters,
        ) {
            // Toolbar events go to onEvent unchanged.
            onEvent(it)
        }

        // While multiValues is null, nothing is drawn between the toolbar and the select button;
        // an empty list shows the placeholder instead.
        state.multiValues?.let { multiValues ->
            AnimatedContent(
                targetState = multiValues.isEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "AllFiltersContentAnimation",
                contentKey = { it },
            ) {
                if (it) {
                    EmptyAttributesView(Modifier.fillMaxSize())
                } else {
                    // A tap sends only the item's model, wrapped in OnFilterClick; how the
                    // selection changes is left to the event handler.
                    AllAttributesView(Modifier.fillMaxSize(), multiValues) { item ->
                        onEvent(AllAttributesScreenEvent.OnFilterClick(item.model))
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // Whether the button is enabled comes straight from saveBtnEnabled; the view does not
        // compute it.
        PrimarySquareButton(
            text = stringResource(R.string.filter_select),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            enabled = state.saveBtnEnabled
        ) {
            onEvent(AllAttributesScreenEvent.SaveMultiValues)
        }

        Spacer(modifier = Modifier.height(15.dp))
    }
}
