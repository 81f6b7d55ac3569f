package ru.renrevia.androidApp.feature.boughtbefore.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeViewState

/**
 * Shows the previously-bought list under a back toolbar. The back press goes through the same
 * viewSubmit callback as the content events, as UserViewSubmit.BackToolbarActionClicked.
 */
@Composable
fun BoughtBeforeScreen(
    boughtBeforeViewState: StateFlow<BoughtBeforeViewState>,
    viewSubmit: (BoughtBeforeViewSubmit) -> Unit
) {
    val viewState by boughtBeforeViewState.collectAsMutableState()
    backToolbarScreenContainer(
        title = stringResource(R.string.lbl_previously_bought),
        isLoading = viewState.isLoading,
        onBackClick = { viewSubmit(UserViewSubmit.BackToolbarActionClicked) },
        actions = {}
    ) {
        CategoryInfoContent(
            submit = viewSubmit,
            viewState = viewState
        )
    }
}
