/*
 * Draws the sheet's content as a stateless view: every value shown comes from
 * AllAttributesViewState, and user actions leave only through eventHandler. From top to bottom it
 * shows a drag handle, a title row with a close button, the search toolbar, the value list or an
 * empty placeholder, and a save button. The toolbar gets eventHandler directly. The list's clicks
 * are wrapped into OnFilterClick, and the two buttons send CloseDialog and SaveMultiValues.
 */
package ru.renrevia.androidApp.presentation.screens.filters.allattributes.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.filters.allattributes.subview.AllAttributesSearchToolbar
import ru.renrevia.androidApp.presentation.screens.filters.allattributes.subview.AllAttributesView
import ru.renrevia.androidApp.presentation.screens.filters.allattributes.subview.EmptyAttributesView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.filters.allfilters.AllAttributesScreenEvent
import ru.renrevia.domain.filters.allfilters.AllAttributesViewState
import ru.renrevia.domain.filters.allfilters.AllAttributesViewType

@Composable
fun AllAttributesScreenView(
    viewState: AllAttributesViewState,
    eventHandler: (AllAttributesScreenEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // The column takes 70% of the height it is offered. A tap on any free area clears focus, which
    // takes focus away from the search field in the toolbar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background)
            .focusable()
            .clickable {
                focusManager.clearFocus()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Glyph(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 4.dp))
        Spacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f, true) gives the title all the width the close button leaves, so a long
            // filter name is cut to one line with an ellipsis and the button stays visible.
            Text(
                text = viewState.filterName,
                modifier = Modifier.padding(end = 7.dp).weight(1f, true),
                color = RenreviaTheme.colors.text,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = RenreviaTheme.typography.body,
            )
            // Close sends CloseDialog; the view model applies the changes and closes the sheet.
            CloseDialogButton(
                onClick = { eventHandler(AllAttributesScreenEvent.CloseDialog) }
            )
        }

        Spacer(Modifier.height(16.dp))

        // Only the FilterItem entries of selectedFilters are passed, mapped to their models, so
        // any other view type in that list never reaches the toolbar.
        AllAttributesSearchToolbar(
            modifier = Modifier.fillMaxWidth(),
            query = viewState.query,
            selectedMultiValues = viewState.selectedFilters.filterIsInstance<AllAttributesViewType.FilterItem>().map { it.model },
            eventHandler = eventHandler,
        )

        // While multiValues is null, the middle area is not drawn at all and nothing takes the
        // weighted space, so the save button moves up under the toolbar.
        viewState.multiValues?.let { multiValues ->
            AnimatedContent(
                targetState = multiValues.isEmpty(),
                modifier = Modifier.fillMaxWidth().weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "AllFiltersContentAnimation",
                contentKey = { it },
            ) { targetState ->
                if (targetState) {
                    EmptyAttributesView(
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    // The clicked item is turned into OnFilterClick carrying the item's model, so
                    // the view model works with models and never sees list view types.
                    AllAttributesView(
                        modifier = Modifier.fillMaxWidth(),
                        filtersVT = multiValues,
                        eventHandler = { eventHandler(AllAttributesScreenEvent.OnFilterClick(it.model)) },
                    )
                }
            }
        }

        Spacer(Modifier.height(14.dp))

        // Enabled only while saveBtnEnabled is true, and a tap sends SaveMultiValues to the view
        // model.
        PrimaryButton(
            text = stringResource(R.string.all_filters_screen_show_all_products_btn_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            isEnabled = viewState.saveBtnEnabled,
            onClick = { eventHandler(AllAttributesScreenEvent.SaveMultiValues) }
        )

        Spacer(Modifier.height(15.dp))
    }
}
