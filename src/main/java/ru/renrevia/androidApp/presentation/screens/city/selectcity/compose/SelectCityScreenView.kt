/*
 * Renders the bottom-sheet style city picker: a titled header with a close button, a search field
 * and a content area that switches between a spinner and the city list. State comes from
 * viewStateFlow, and every user action from the close button, the search view and the list goes
 * out through obtainEvent, so this composable holds no logic of its own beyond layout and choosing
 * what to show. The isProgressVisible flag in the collected state is the single switch between the
 * two content branches.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components.SelectCitySearchView
import ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components.SelectCityView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.city.selectcity.SelectCityEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState

@Composable
fun SelectCityScreenView(
    viewStateFlow: StateFlow<SelectCityViewState>,
    obtainEvent: (SelectCityEvent) -> Unit,
) {
    // Read through a property delegate, so each use of state below sees the latest collected
    // SelectCityViewState and a new emission recomposes the spinner/list switch.
    val state by viewStateFlow.collectAsMutableState()

    // Only the top corners are rounded because the background shape is applied before padding, so
    // the colour fills the full width while the 16dp horizontal padding insets only the children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .focusable()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligned per child to the horizontal centre, overriding the column's Alignment.Start for
        // this element only.
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(
                    alignment = Alignment.CenterHorizontally
                ),
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight of 1f gives the title all width left after the close button, so a long
            // title wraps instead of pushing the button off the row.
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.select_city_screen_select_city_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodyLarge,
            )
            // Pressing close only dispatches a progress-visibility event with isVisible = false;
            // nothing else happens here.
            CloseDialogButton {
                obtainEvent(
                    SelectCityEvent.ViewIntent.SelectCityProgressLoadingStateChangedEvent(
                        isVisible = false
                    )
                )
            }
        }
        // Search actions are forwarded unchanged to obtainEvent, so the search view and the list
        // share the same event channel.
        SelectCitySearchView(
            searchText = "",
            onAction = { obtainEvent(it) }
        )
        // Both AnimatedVisibility children sit in one Box, so they overlap in the same top-start
        // spot and fade over each other during a switch.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Qualified so that the ColumnScope overload is not picked up from the enclosing Column
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isProgressVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                CircularProgressIndicator()
            }
            // Driven by the negation of the same flag as the spinner, so once animations settle
            // exactly one of the two branches is shown: isProgressVisible true shows the spinner,
            // false shows the list.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isProgressVisible.not(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                SelectCityView(
                    state = state,
                    onAction = { obtainEvent(it) }
                )
            }
        }
    }
}
