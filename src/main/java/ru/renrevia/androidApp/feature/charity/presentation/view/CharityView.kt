package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.charity.domain.model.CharityScreenState

@Composable
fun CharityView(
    state: CharityScreenState,
    onEvent: (CharityEvent) -> Unit
) {
    backToolbarScreenContainer(
        title = stringResource(R.string.charity),
        isLoading = state.isLoading,
        onBackClick = remember(onEvent) {
            { onEvent(CharityEvent.ShowMain) }
        },
        actions = {},
        content = {
            CharityThankView(
                points = state.vitBalance,
                onClose = { onEvent(CharityEvent.ShowMain) },
            )
        }
    )
}
