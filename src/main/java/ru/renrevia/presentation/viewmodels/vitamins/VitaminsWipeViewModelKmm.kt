/*
 * Loads vitamin balance details from the profile repository and formats them into two strings
 * exposed as read-only state flows. loadVitsBalanceDetails raises the inherited loading flag,
 * fetches inside launchDefault, then clears the flag before formatting.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.utils.managers.resourses.MRString

abstract class VitaminsWipeViewModelKmm: BaseViewModel() {
    val resources: MRString = Inject.di.instance()
    val profileRepository: IProfileRepository = Inject.di.instance()

    /**
     * Starts empty, so observers see "" until a load succeeds.
     */
    private val wipeDateText = MutableStateFlow("")
    val wipeDateTextFlow = wipeDateText.asStateFlow()

    private val balanceText = MutableStateFlow("")
    val balanceTextFlow = balanceText.asStateFlow()

    fun loadVitsBalanceDetails() {
        loadingState.value = true
        launchDefault {
            val info = profileRepository.getVitBalanceDetails(false)
            loadingState.value = false
            // A null result leaves both texts unchanged; only the loading flag resets.
            info?.let {
                it.toModel().let { data ->
                    balanceText.value = resources.vitsWipeBalanceTitle(data.vitBalance, data.wipeDate) ?: ""
                    // A null formatter result is stored as "".
                    wipeDateText.value = resources.vitsWipeTitle(data.wipeDate) ?: ""
                }
            }
        }
    }
}
