/*
 * Shows the charity screen under a back toolbar and chooses between a loading placeholder and
 * scrollable content by state.isLoading. User actions leave only as CharityScreenEvent values
 * through onEvent.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.charity.domain.model.CharityScreenEvent
import ru.renrevia.feature.charity.domain.model.CharityScreenState

/** The placeholder shows until the balance and rating arrive; then the fund, the donation form and the rating. */
@Composable
fun CharityView(
    state: CharityScreenState,
    onEvent: (CharityScreenEvent) -> Unit
) {
    backToolbarScreenContainer(
        title = stringResource(R.string.charity),
        onBackClick = remember(onEvent) {
            { onEvent(CharityScreenEvent.OnBackClick) }
        },
        content = { topPadding ->
            if (state.isLoading) {
                CharityPlaceholder()
            } else {
                // Padding after verticalScroll pads the scrolled content; topPadding keeps the
                // first section below the toolbar.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = topPadding, start = 16.dp, end = 16.dp)) {
                    MakeCharitySection()
                    FundInfoSection(onClick = { onEvent(CharityScreenEvent.OpenFund) })
                    DonateVitsContent(state, onEvent)
                    // Adds one row per top user in list order; an empty list adds none.
                    state.topUsers.forEach { TopCharityUser(it) }
                }
            }
        }
    )
}
