/*
 * Renders the loaded list from the view state: first an optional notice that the chosen city has
 * no pickup points, then each entry of autoDestsViewType in order, as either a city heading or a
 * selectable card. Card clicks become OnAutoDestClick events carrying that card's info and go out
 * through onAction. The Column scrolls with its own remembered scroll state.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestVT
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestScreenEvent
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestViewState

@Composable
internal fun Content(
    state: UserSelectedAutoDestViewState,
    onAction: (UserSelectedAutoDestScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState()),
    ) {
        // The notice is added above the list, not in place of it, so any entries in
        // autoDestsViewType still render below it. The prepositional city name fills the string's
        // format argument.
        if (state.isNoAutoDestInSelectedCity) {
            Text(
                text = stringResource(
                    R.string.auto_dest_bottom_sheet_nodest,
                    state.prepositionalCityName
                ),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
            )
        }

        // Entries render in list order, so city headings and cards appear interleaved exactly as
        // the state arranges them.
        state.autoDestsViewType.forEach { autoDest ->
            when (autoDest) {
                is UserSelectedAutoDestVT.CityModel -> {
                    // City headings take no click handler; they get only the name and the shared
                    // loading flag.
                    AutoDestCityItem(
                        cityName = autoDest.cityName,
                        disabled = state.isSelectAutoDestLoading
                    )
                }

                is UserSelectedAutoDestVT.AutoDestModel -> {
                    // Each card sends its own pickup point. The shared loading flag is passed to
                    // every item, so all of them see an in-flight selection.
                    SelectedAutoDestCardItem(
                        disabled = state.isSelectAutoDestLoading,
                        model = autoDest,
                        onClick = {
                            onAction.invoke(
                                UserSelectedAutoDestScreenEvent.OnAutoDestClick(
                                    info = autoDest.info
                                )
                            )
                        }
                    )
                }
            }
        }

        // Leaves 94 dp at the end, the height of the gradient that Screen overlays, so the last
        // card can scroll out from under the apply button.
        Spacer(modifier = Modifier.size(94.dp))
    }
}
