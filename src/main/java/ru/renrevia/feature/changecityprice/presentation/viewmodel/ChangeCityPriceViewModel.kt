/*
 * Shows a notice about city prices: the view model takes the city name from the route, or, when
 * that name is empty, asks the city repository for the user's current city and shows its name.
 */
package ru.renrevia.feature.changecityprice.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.changecityprice.domain.model.ChangeCityPriceAlertScreenAction
import ru.renrevia.feature.changecityprice.domain.model.ChangeCityPriceAlertScreenEvent
import ru.renrevia.feature.city.domain.model.ChangeCityPriceAlertScreenViewState
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ChangeCityPriceViewModel(
    route: Route.ChangeCityPriceAlert,
    private val cityRepository: ICityRepository
) : BaseSharedViewModel<
        ChangeCityPriceAlertScreenViewState,
        ChangeCityPriceAlertScreenAction,
        ChangeCityPriceAlertScreenEvent>(
    ChangeCityPriceAlertScreenViewState("")
) {
    init {
        if (route.cityName.isEmpty()) {
            // The fetch happens only for an empty route name, and the repository's current city id
            // is preferred over the fallback.
            viewModelScope.launch {
                // Fallback city id when the user has no city selected
                val cityId = cityRepository.getCurrentUserCityId() ?: "5e57803249af4c0001d64407"
                val res = cityRepository.getCity(cityId)
                // A failed lookup or a city without a name leaves the name as the empty initial
                // value.
                res.getOrNull()?.let {
                    it.name?.let { name ->
                        state.value = state.value.copy(cityName = name)
                    }
                }
            }
        }
        // Executes in both branches without waiting for the launched fetch.
        state.value = state.value.copy(cityName = route.cityName)
    }

    /** OK and the close icon both close the notice. */
    override fun onEvent(event: ChangeCityPriceAlertScreenEvent) = CommonNavigator.navigateBack()


}
