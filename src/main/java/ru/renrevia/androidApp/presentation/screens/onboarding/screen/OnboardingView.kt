/*
 * Renders onboarding as a pager over one full-screen background. The pages depend on
 * shouldRequestPushPermission: SelectCity alone, or SelectCity followed by EnablePush. The visible
 * page follows viewState.currentScreen through an animated scroll. User swiping is disabled, so
 * only state changes or the subviews, which receive pagerState, move the pager. Both pages send
 * events to the same eventHandler.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding.screen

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
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.onboarding.subview.enablePushView
import ru.renrevia.androidApp.presentation.screens.onboarding.subview.onboardingCityView
import ru.renrevia.domain.onboarding.OnboardingScreenEvent
import ru.renrevia.domain.onboarding.OnboardingViewState

@Composable
fun OnboardingView(
    viewState: OnboardingViewState,
    eventHandler: (OnboardingScreenEvent) -> Unit
) {
    // The list is rebuilt only when the flag changes. False gives one page; true gives two, with
    // index 1 being EnablePush.
    val pages = remember(viewState.shouldRequestPushPermission) {
        if (viewState.shouldRequestPushPermission) {
            listOf(
                OnboardingPages.SelectCity,
                OnboardingPages.EnablePush,
            )
        } else {
            listOf(OnboardingPages.SelectCity)
        }
    }

    // pageCount is a lambda the pager reads later, so it picks up the new size after pages is
    // rebuilt.
    val pagerState = rememberPagerState(pageCount = { pages.size })

    // Анимированный скролл при изменении текущего экрана
    LaunchedEffect(viewState.currentScreen) {
        // When currentScreen changes, the running effect is cancelled and restarted, which stops
        // any unfinished animation.
        pagerState.animateScrollToPage(viewState.currentScreen)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Фоновое изображение на весь экран — общее для всех страниц
        Image(
            painter = painterResource(id = R.drawable.onboarding_bg),
            contentDescription = "Onboarding",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Переключение между экранами только через ui
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .testTag("onboarding_pager"),
            userScrollEnabled = false,
        ) { pageIndex ->
            when (pages[pageIndex]) {
                // Only the city page receives shouldRequestPushPermission. Both pages get
                // pagerState and eventHandler.
                OnboardingPages.SelectCity -> onboardingCityView(viewState.shouldRequestPushPermission, pagerState, eventHandler)
                OnboardingPages.EnablePush -> enablePushView(pagerState, eventHandler)
            }
        }
    }
}
