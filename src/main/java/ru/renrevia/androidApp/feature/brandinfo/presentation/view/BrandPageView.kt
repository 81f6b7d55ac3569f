/*
 * Puts the brand page inside a back toolbar titled with state.brandName. The back tap becomes
 * OnBackClick on the same onEvent callback that the module list uses for its own taps.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandPageViewState

/**
 * Представление страницы бренда (Brand Information Page)
 * 
 * Показывает контент бренда, составленный из модулей
 */
@Composable
fun BrandPageScreenView(
    state: BrandPageViewState,
    onEvent: (BrandInfoScreenEvent) -> Unit
) {
    backToolbarScreenContainer(
        title = state.brandName,
        onBackClick = { onEvent(BrandInfoScreenEvent.OnBackClick) },
    ) {
        BrandPageScreenContent(state, onEvent)
    }
}
