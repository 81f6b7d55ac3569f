/*
 * Turns taps on the monthly promo code dialog into screen actions or navigation, starting from a
 * default view state that the code here never changes.
 */
package ru.renrevia.feature.monthlypromocode.presentation.viewmodel

import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenAction
import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenEvent
import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MonthlyPromocodeViewModel: BaseSharedViewModel<MonthlyPromocodeScreenViewState, MonthlyPromocodeScreenAction, MonthlyPromocodeScreenEvent>(MonthlyPromocodeScreenViewState()) {

    /** Each option opens the community where the month's promo code is published. */
    override fun onEvent(event: MonthlyPromocodeScreenEvent) {
        when (event) {
            // Both web options go out as OpenUrl with fixed addresses, so changing a link means
            // editing these literals.
            MonthlyPromocodeScreenEvent.OpenVK -> sendEvent(MonthlyPromocodeScreenAction.OpenUrl("https://vk.com/example_channel"))
            MonthlyPromocodeScreenEvent.OpenOK -> sendEvent(MonthlyPromocodeScreenAction.OpenUrl("https://ok.ru/example_channel"))
            // OpenTelegram carries no URL, so whatever handles it supplies the target.
            MonthlyPromocodeScreenEvent.OpenTG -> sendEvent(MonthlyPromocodeScreenAction.OpenTelegram())
            // Closing navigates back directly, so the screen gets no action for it.
            MonthlyPromocodeScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
        }
    }
}
