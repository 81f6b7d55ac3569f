package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState

/**
 * Binds the discounts view state to the search-toolbar container and turns every toolbar callback
 * into a MainDiscountsAction sent through onAction.
 */
@Composable
fun MainDiscountsScreen(
    flow: StateFlow<MainDiscountsViewState>,
    onAction: (MainDiscountsAction) -> Unit,
) {
    // Delegated with by, so each read of state in this body sees the latest value collected from
    // flow.
    val state by flow.collectAsMutableState()

    SearchToolbarScreenContainer(
        isLoggedIn = state.isLoading,
        isLoading = state.isLoggedIn,
        title = {},
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        onProfile = { onAction(MainDiscountsAction.ProfileButtonClick) },
        onBack = { onAction(MainDiscountsAction.BackButtonClick) },
        onSearch = { onAction(MainDiscountsAction.SearchInputClick) },
        onCancel = { onAction(MainDiscountsAction.CancelSearchClick) },
    ) {
        MainDiscountsView(
            state,
            onAction = onAction,
        )
    }
}
