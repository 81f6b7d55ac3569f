/*
 * Renders the city-selection onboarding page, which is the first entry in the pager's page list in
 * both configurations. withPush controls two things: whether a page indicator is drawn and how
 * much bottom padding the column gets. This keeps the page aligned with the push page when the two
 * sit side by side. Its only output is ChooseCityClick, sent through onAction.
 */
package ru.renrevia.androidApp.feature.onboarding.presentation.view

import ru.renrevia.androidApp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

@Composable
fun OnboardingCityView(
    withPush: Boolean,
    pagerState: PagerState,
    onAction: (OnboardingPageContract.Action) -> Unit,
) {
    // Keyed on withPush, so the padding is recomputed whenever the flag changes. The 62 dp value
    // equals the space the push page spends under its allow button (4 + 38 + 20 dp for the skip
    // button), which keeps both primary buttons at the same height. Without that page, 20 dp is
    // used.
    var viewPadding by remember(withPush) {
        mutableStateOf(if (withPush) 62.dp else 20.dp)
    }
    Column(
        modifier = Modifier
            .padding(bottom = viewPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Takes the leftover height through weight(1f), so the texts and button below it stay on
        // screen.
        Image(
            painterResource(id = R.drawable.page_location),
            contentDescription = "Select city",
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(1f)
                .weight(1f)
        )
        // With only one page there is nothing to page between, so the indicator appears only when
        // the push page also exists.
        if (withPush) {
            PagerIndicator(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                state = pagerState,
            )
        }
        Text(
            text = stringResource(id = R.string.select_city_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.title
        )

        Text(
            text = stringResource(id = R.string.select_city_description),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )

        PrimarySquareButton(
            text = stringResource(id = R.string.select_city_action),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            onClick = {
                onAction(OnboardingPageContract.Action.ChooseCityClick)
            }
        )
    }
}
