/*
 * Loads the vitamin balance and wipe date once, when the view model is created, forcing a reload
 * from the profile repository, and exposes them through view state. Until that single request
 * finishes, the state shows loading with no date and a zero balance.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.wipevitamins.WipeVitaminsScreenAction
import ru.renrevia.domain.wipevitamins.WipeVitaminsScreenEvent
import ru.renrevia.domain.wipevitamins.WipeVitaminsViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class WipeVitaminsViewModel : BaseSharedViewModel<WipeVitaminsViewState, WipeVitaminsScreenAction, WipeVitaminsScreenEvent>(
    initialState = WipeVitaminsViewState(
        wipeDate = null,
        vitBalance = 0,
        isLoading = true
    )
) {

    private val profileRepository: IProfileRepository = Inject.directDI.instance()

    init {

        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it returns.
        viewModelScope.launch {
            // A null response still ends loading, leaving no wipe date and a zero balance.
            val marketingResponse = profileRepository.getVitBalanceDetails(needReload = true)
            updateState(
                state.value.copy(
                    wipeDate = marketingResponse?.wipeBorder,
                    vitBalance = marketingResponse?.vitBalance ?: 0,
                    isLoading = false
                )
            )
        }
    }
}
