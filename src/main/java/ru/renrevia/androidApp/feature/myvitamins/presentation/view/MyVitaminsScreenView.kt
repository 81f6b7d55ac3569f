/*
 * Builds the my-vitamins screen by placing MyVitaminsView inside a toolbar container titled from a
 * string resource and turning the container's callbacks into screen events. The isRefreshing value
 * is read from state on each recomposition, so it changes only when the caller supplies a new
 * state.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsViewState

import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenEvent

/**
 * Back and Refresh reach the caller only through onEvent; the toolbar's content padding becomes
 * the list's topPadding.
 */
@Composable
internal fun MyVitaminsScreen(state: MyVitaminsViewState, onEvent: (MyVitaminsScreenEvent) -> Unit) {
    // The list gets the same onEvent, so its taps reach the caller unchanged alongside the
    // toolbar's events.
    backToolbarScreenContainer(
        title = stringResource(R.string.my_vitamins_title),
        onBackClick = { onEvent(MyVitaminsScreenEvent.OnBackClick) },
        onRefresh = { onEvent(MyVitaminsScreenEvent.OnRefresh) },
        isRefreshing = state.isRefreshing,
    ) { scrollPadding ->
        MyVitaminsView(Modifier.fillMaxSize(), state, scrollPadding, onEvent)
    }
}
