package ru.renrevia.feature.renrevia.presentation.viewmodel

import kotlinx.coroutines.flow.filterNotNull

/**
 * Null tokens are skipped, so token is never cleared here.
 */
private suspend fun RenreviaViewModel.setTokenInfo() {
    pushTokenProvider.tokenFlow.filterNotNull().collect { token ->
        state.value = getState().copy(token = token)
    }
}
