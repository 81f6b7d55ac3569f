package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsViewState

import unnamed.ClickAction

/**
 * Close and Refresh reach the caller only through onAction; the toolbar's content padding becomes
 * the list's topPadding.
 */
@Composable
internal fun MyVitaminsScreen(state: MyVitaminsViewState, onAction: (ClickAction) -> Unit) {
    backToolbarScreenContainer(
        title = stringResource(R.string.my_vitamins_title),
        onBack = { onAction(ClickAction.Close) },
        isLoading = state.isLoading,
        onRefresh = { onAction(ClickAction.Refresh) },
        isRefreshing = state.isRefreshing,
        actions = {}
    ) { scrollPadding ->
        MyVitaminsView(Modifier.fillMaxSize(), state, scrollPadding, onAction)
    }
}
