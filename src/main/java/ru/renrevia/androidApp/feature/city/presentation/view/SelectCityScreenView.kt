/*
 * Collects SelectCityViewState and shows one of three bodies: a loading placeholder, an
 * empty-result view with a find-by-location action, or the city list. The header is drawn over
 * whichever body is shown. All bodies and the header share the same onEvent callback, so every
 * screen action flows back through one handler.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent
import ru.renrevia.feature.city.domain.model.SelectCityViewState
import ru.renrevia.feature.city.domain.model.UserSelectedCityModel

@Composable
fun SelectCityScreen(
    flow: StateFlow<SelectCityViewState>,
    onEvent: (SelectCityScreenEvent) -> Unit
) {
    val state by flow.collectAsMutableState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .testTag("select_city_root")
    ) {
        // The transition is keyed only on isLoading. A cross-fade runs only when loading starts or
        // stops. A switch between the empty view and the list while not loading swaps content
        // without animation.
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            }
        ) { isLoading ->
            when {
                isLoading -> SelectCityViewPlaceholder()
                // No items after loading ends means the empty view. Here userCity is passed
                // through even when null, while the list branch replaces a null userCity with a
                // model of three empty strings.
                state.cityItems.isEmpty() -> EmptyCitiesView(state.userCity, state.isBtnByLocationLoading) {
                    onEvent(SelectCityScreenEvent.FindCityByLocation)
                }
                else -> SelectCityView(state.cityItems, state.userCity ?: UserSelectedCityModel("", "", ""), state.isUpdateCityLoading, onEvent)
            }
        }
        // Box stacks children in order, so the header comes after the content and is drawn on top
        // of it. Its gradient strip then fades out content lying beneath it.
        SelectCityHeader(
            onEvent = onEvent
        )
    }
}
