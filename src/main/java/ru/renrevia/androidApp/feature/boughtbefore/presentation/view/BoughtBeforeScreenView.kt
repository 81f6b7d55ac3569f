package ru.renrevia.androidApp.feature.boughtbefore.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeScreenEvent
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeViewState

/**
 * Shows the previously-bought list under a back toolbar. The back press goes through the same
 * handleEvent callback as the content events, as BoughtBeforeScreenEvent.OnBackClick.
 */
@Composable
fun BoughtBeforeScreen(
    state: StateFlow<BoughtBeforeViewState>,
    handleEvent: (BoughtBeforeScreenEvent) -> Unit
) {
    val viewState by state.collectAsMutableState()
    backToolbarScreenContainer(
        title = stringResource(R.string.lbl_previously_bought),
        onBackClick = { handleEvent(BoughtBeforeScreenEvent.OnBackClick) },
    ) { topPadding ->
        // Nothing bought yet: only the footer banners are shown.
        if (viewState.productPairs.isEmpty() && !viewState.isLoading) {
            BoughtBeforeEmptyView(banners = viewState.footerBanners, modifier = Modifier.fillMaxSize())
        } else {
            BoughtBeforeProductView(state = viewState, topPadding = topPadding, onEvent = handleEvent)
        }
    }
}
