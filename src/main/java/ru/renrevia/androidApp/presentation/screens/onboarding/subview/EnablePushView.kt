/*
 * Builds the onboarding page that asks the user to turn on push notifications, stacked top to
 * bottom in one full-screen column: an illustration, a page indicator, a title, a body text, a
 * main button and an icon-only button. The screen owns no state of its own. The pager position
 * comes in through pagerState and is only passed on to pagerIndicator. Both buttons report back to
 * the caller by sending an OnboardingScreenEvent through eventHandler.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

/**
 * Takes the pager state only to draw the page dots, so this page never reads the current page
 * itself.
 */
@Composable
fun enablePushView(
    pagerState: PagerState,
    eventHandler: (OnboardingScreenEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The weight(1f) makes the illustration take whatever height the fixed-size items below
        // leave free, so it is the part that grows or shrinks with the screen height.
        Image(
            painter = painterResource(id = R.drawable.enable_push),
            contentDescription = "Enable push",
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(1f)
                .weight(1f),
        )

        // Centered on its own through align, while the texts and buttons keep the column's start
        // alignment; pagerIndicator draws nothing when the pager has one page or none.
        pagerIndicator(modifier = Modifier
            .padding(top = 10.dp)
            .align(Alignment.CenterHorizontally), pagerState = pagerState)

        Text(
            text = stringResource(id = R.string.enable_push_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )

        Text(
            text = stringResource(id = R.string.enable_push_text),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )

        // remember keyed on eventHandler keeps the same click lambda across recompositions and
        // builds a new one only when the caller passes a different handler.
        PrimaryButton(
            text = stringResource(id = R.string.enable_push_button_title),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            onClick = remember(eventHandler) { { eventHandler.invoke(OnboardingScreenEvent.EnablePushClick) } }
        )

        // This second button sends SkipPushScreen rather than EnablePushClick. Its bottom padding
        // of 20dp gives the column its bottom margin, and its height is fixed at 38dp.
        androidx.compose.material3.Button(onClick = remember(eventHandler) { {
            eventHandler.invoke(OnboardingScreenEvent.SkipPushScreen)
        } }, modifier = Modifier
            .padding(top = 4.dp, bottom = 20.dp)
            .fillMaxWidth(1f)
            .height(38.dp)) {
            Icon(painter = painterResource(id = R.drawable.arrow_right), contentDescription = "arrow_right")
        }
    }
}
