/*
 * Renders a vertically scrolling column of auto-dest entries from the view state, with an optional
 * message at the top when the selected city has none. Each entry is drawn either as a city heading
 * or as a selectable card, in list order. Card taps are reported back through obtainEvent,
 * carrying the tapped model itself. Both item kinds receive isSelectAutoDestLoading as their
 * disabled flag, so while a selection is loading they all get the same value.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestVT
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestViewState

@Composable
fun UserSelectedAutoDestView(
    viewState: UserSelectedAutoDestViewState,
    obtainEvent: (UserSelectedAutoDestVT) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The message does not replace the list: the loop below still runs, so any entries in
        // autoDestsViewType are drawn beneath it.
        if (viewState.isNoAutoDestInSelectedCity) {
            // prepositionalCityName is passed as the format argument of the string resource, so
            // the city name is inserted into the message text.
            Text(
                text = stringResource(R.string.user_selected_address_for_auto_dest_no_items, viewState.prepositionalCityName),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body,
            )
        }

        viewState.autoDestsViewType.forEach { model ->
            when (model) {
                is UserSelectedAutoDestVT.AutoDestModel -> {
                    // The click sends the whole model as the event, so the receiver learns which
                    // card was tapped from the model rather than from an index.
                    SelectedAutoDestCardItem(
                        disabled = viewState.isSelectAutoDestLoading,
                        item = model,
                        onClick = { obtainEvent(model) },
                    )
                }

                is UserSelectedAutoDestVT.CityModel -> {
                    // City headings get no click handler; only the disabled flag is passed, so
                    // they cannot send events.
                    AutoDestCityItem(
                        cityName = model.cityName,
                        disabled = viewState.isSelectAutoDestLoading,
                    )
                }
            }
        }

        // Adds 94dp of empty space after the last item, so the scrollable content extends that far
        // past the final card.
        Spacer(modifier = Modifier.height(94.dp))
    }
}
