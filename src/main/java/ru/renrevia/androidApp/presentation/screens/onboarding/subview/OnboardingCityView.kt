/*
 * Builds the onboarding page that asks the user to pick a city: an illustration, an optional page
 * indicator, a title, a body text and one button that sends SelectCityClick through eventHandler.
 * The caller decides with shouldShowPagerIndicator whether the dots are drawn. The same flag also
 * sets the column's bottom padding, so the layout changes in two places when the flag flips.
 * Nothing is stored beyond that padding value, which is remembered per flag value.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding.subview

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.onboarding.OnboardingScreenEvent

@Composable
fun onboardingCityView(
    shouldShowPagerIndicator: Boolean,
    pagerState: PagerState,
    eventHandler: (OnboardingScreenEvent) -> Unit,
) {
    // Keyed on the flag, so the value is rebuilt only when the flag changes. For example, true
    // gives 62dp of bottom padding and false gives 20dp.
    val bottomPadding by remember(shouldShowPagerIndicator) {
        mutableStateOf(if (shouldShowPagerIndicator) 62.dp else 20.dp)
    }
    // Padding comes before fillMaxSize, so the column fills the space left over after the bottom
    // padding is taken off.
    Column(modifier = Modifier
        .padding(bottom = bottomPadding)
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // weight(1f) gives the illustration all the height the other items leave, so a taller
        // bottom padding or the extra indicator row makes the image shorter.
        Image(
            painter = painterResource(id = R.drawable.global_city),
            contentDescription = "Select city",
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(1f)
                .weight(1f),
        )
        // When this is false, no indicator row is composed at all, and its 10dp top padding is not
        // taken either.
        if (shouldShowPagerIndicator) {
            pagerIndicator(modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally), pagerState = pagerState)
        }

        Text(
            text = stringResource(id = R.string.select_city_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )

        Text(
            text = stringResource(id = R.string.select_city_text),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )

        // The click lambda is remembered against eventHandler, so it is rebuilt only when the
        // handler changes.
        PrimaryButton(
            text = stringResource(id = R.string.select_city_button_title),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
            ,
            onClick = remember(eventHandler) { { eventHandler.invoke(OnboardingScreenEvent.SelectCityClick) } }
        )
    }
}
