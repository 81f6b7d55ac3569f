/*
 * Loads the vits balance for the my-vitamins order screen once, when the view model is created.
 * State starts as loading with zero. A guest user gets zero with loading cleared and no repository
 * call. A logged-in user gets the balance from getVitBalanceDetails and a wipe flag derived from
 * the same data.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.myvitamins.MyVitaminsOrderScreenAction
import ru.renrevia.domain.cart.myvitamins.MyVitaminsOrderScreenEvent
import ru.renrevia.domain.cart.myvitamins.MyVitaminsOrderViewState
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MyVitaminsOrderViewModel :
    BaseSharedViewModel<MyVitaminsOrderViewState, MyVitaminsOrderScreenAction, MyVitaminsOrderScreenEvent>(
        MyVitaminsOrderViewState(
            vitsAmount = 0,
            isLoading = true,
            isWipe = false,
        ),
    ) {
    private val profileRepository: IProfileRepository = Inject.di.instance()

    init {
        viewModelScope.launch {
            // This early exit also clears isLoading, so the screen never stays in loading for
            // guests.
            if (GlobalDataContext.isUserLoggedIn().not()) {
                updateState(
                    state.value.copy(
                        vitsAmount = 0,
                        isLoading = false,
                        isWipe = false
                    )
                )
                return@launch
            }
            // A null result leaves vitsAmount at 0 and isWipe false.
            val profileData = profileRepository.getVitBalanceDetails(false)?.toModel()
            // isWipe needs data, a non-empty wipeDate, a positive balance and isShowVitsWipe. For
            // example, balance 0 with a wipeDate gives false.
            updateState(
                state.value.copy(
                    isLoading = false,
                    vitsAmount = profileData?.vitBalance ?: 0,
                    isWipe = profileData != null
                            && profileData.wipeDate.isNotEmpty()
                            && profileData.vitBalance > 0
                            && profileData.isShowVitsWipe
                )
            )
        }
    }
}
