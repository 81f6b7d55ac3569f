/*
 * Loads the vitamin balance and its wipe border once when the view model is created, then puts
 * both into the screen state and clears the loading flag.
 */
package ru.renrevia.feature.vitamins.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.vitamins.domain.model.WipeVitaminsScreenAction
import ru.renrevia.feature.vitamins.domain.model.WipeVitaminsScreenEvent
import ru.renrevia.feature.vitamins.domain.model.WipeVitaminsViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class WipeVitaminsViewModel(
    val profileRepository: IProfileRepository
) : BaseSharedViewModel<WipeVitaminsViewState, WipeVitaminsScreenAction, WipeVitaminsScreenEvent>(
    WipeVitaminsViewState(true, null, 0)
) {

    init {
        viewModelScope.launch {
            val response = profileRepository.getVitBalanceDetails(needReload = true)
            val wipeDate = response?.wipeBorder
            // A null response still ends loading, with a null wipe date and a zero balance.
            val vitBalance = response?.vitBalance ?: 0

            // Copying keeps any other state fields unchanged.
            state.value = state.value.copy(
                vitBalance = vitBalance,
                wipeDate = wipeDate,
                isLoading = false
            )
        }
    }

}
