/*
 * Fills the order screen's vitamin state once on creation and sends its two events to navigation.
 * Guests get a zero balance without any repository call. Signed-in users get a fresh balance and a
 * wipe flag derived from the mapped model. Events go to the shared navigator, so this view model
 * holds no navigation state.
 */
package ru.renrevia.feature.vitsinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.toModel
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.vitsinfo.domain.model.MyVitaminsOrderScreenAction
import ru.renrevia.feature.vitsinfo.domain.model.MyVitaminsOrderScreenEvent
import ru.renrevia.feature.vitsinfo.domain.model.MyVitaminsOrderViewState
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MyVitaminsOrderViewModel(
    val profileRepository: IProfileRepository
) : BaseSharedViewModel<MyVitaminsOrderViewState, MyVitaminsOrderScreenAction, MyVitaminsOrderScreenEvent>(
    MyVitaminsOrderViewState()
) {

    init {
        viewModelScope.launch {
            // Guests skip the repository call and end loading with zero vitamins and no wipe
            // notice.
            if (!GlobalDataContext.isLoggedIn()) {
                state.value = state.value.copy(isLoading = false, vitsAmount = 0, isWipe = false)
                return@launch
            }

            val response = profileRepository.getVitBalanceDetails(needReload = true)
            val model = response?.toModel()
            val vitsAmount = model?.vitBalance ?: 0
            // All four conditions must hold, e.g. a set wipe date with a balance of 0 gives false;
            // a null response gives 0 vitamins and false.
            val isWipe = (
                    model != null && model.wipeDate.length > 0 && model.vitBalance > 0
                            && model.isShowVitsWipe
                    )
            state.value = state.value.copy(isLoading = false, vitsAmount = vitsAmount, isWipe = isWipe)
        }
    }


    override fun onEvent(event: MyVitaminsOrderScreenEvent) {
        when (event) {
            MyVitaminsOrderScreenEvent.OpenLoyaltyProgram ->
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
            MyVitaminsOrderScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
        }
    }
}
