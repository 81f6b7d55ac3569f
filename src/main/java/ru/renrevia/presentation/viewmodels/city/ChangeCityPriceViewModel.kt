/*
 * Shows which city a price alert applies to: the name comes from the navigation route, or is
 * looked up when the route carries none. The lookup uses the repository on the view-model scope.
 * Any missing id, failed request or absent name leaves the name empty.
 */
package ru.renrevia.presentation.viewmodels.city

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenAction
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenEvent
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenViewState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ChangeCityPriceViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<ChangeCityPriceAlertScreenViewState, ChangeCityPriceAlertScreenAction, ChangeCityPriceAlertScreenEvent>(
        ChangeCityPriceAlertScreenViewState("")
    ) {

    /**
     * Resolved from the global DI container when the view model is constructed, before init runs.
     */
    private val repository: ICityRepository = Inject.di.instance()

    init {
        val route = savedStateHandle.toRoute<Route.ChangeCityPriceAlert>()
        // An empty name from the route means the caller chose no city, so the name is fetched
        // asynchronously.
        if (route.cityName.isEmpty()) {
            viewModelScope.launch {
                // Falls back to a fixed city id when none is stored
                val deviceCity = repository.getCurrentUserCityId() ?: "5e57803249af4c0001d64407"
                repository.getCity(cityId = deviceCity).getOrNull()?.name?.let {
                    updateState(ChangeCityPriceAlertScreenViewState(it))
                }
            }
        }
        // Runs right after the coroutine is started, so in the lookup case the empty route name is
        // set here and replaced only when the fetched name arrives.
        updateState(ChangeCityPriceAlertScreenViewState(route.cityName))
    }


}
