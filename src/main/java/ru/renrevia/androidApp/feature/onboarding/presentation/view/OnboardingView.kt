/*
 * Shows the onboarding pages in a horizontal pager over a full-screen background image. The page
 * list depends on withPush. The caller moves the pager by changing pagePosition, so page changes
 * come in from outside while user actions go out through onboardingAction.
 */
package ru.renrevia.androidApp.feature.onboarding.presentation.view

import ru.renrevia.androidApp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

@Composable
fun OnboardingView(
    pagePosition: Int,
    withPush: Boolean,
    onboardingAction: (OnboardingPageContract.Action) -> Unit
) {
    // Remembered per withPush, so the list and the pager's page count change together when the
    // flag flips.
    val pages = remember(withPush) {
        if (withPush)
            listOf(OnboardingPages.SelectCity, OnboardingPages.EnablePush)
        else listOf(OnboardingPages.SelectCity)
    }
    val pagerState = rememberPagerState(pageCount = {
        pages.size
    })
    // Reruns each time pagePosition changes and animates to that index. When withPush is false,
    // index 0 is the only page.
    LaunchedEffect(pagePosition) {
        pagerState.animateScrollToPage(pagePosition)
    }

    // The background image is drawn first, so the pager is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painterResource(id = R.drawable.onboarding_background),
            contentDescription = "Onboarding",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .testTag("onboarding_pager"),
        ) { page ->
            when (pages[page]) {
                OnboardingPages.SelectCity -> OnboardingCityView(withPush, pagerState, onboardingAction)
                OnboardingPages.EnablePush -> EnablePushView(pagerState, onboardingAction)
            }
        }
    }
}
