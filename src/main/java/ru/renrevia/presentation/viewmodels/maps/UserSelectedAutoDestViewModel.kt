/*
 * Shows the user's auto-dests grouped by city and lets the user pick one of them. On creation it
 * reads the city and auto-dest ids from the navigation route, loads the list from the repository,
 * and turns it into a flat list of city headers and auto-dest rows. Each state change copies the
 * current stateFlow value, so fields it doesn't touch are kept. Screen events either confirm a
 * pick through the repository and then go back, close the screen, or open the map to choose
 * another auto-dest.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.domain.maps.userselectedautodest.AutoDestShortInfo
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestScreenAction
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestScreenEvent
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestViewState
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestVT
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.handleErrorCode
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in the loading state with an empty list, so the screen shows progress until the first
 * load finishes.
 */
class UserSelectedAutoDestViewModel(savedStateHandle: SavedStateHandle) : BaseSharedViewModel<UserSelectedAutoDestViewState, UserSelectedAutoDestScreenAction, UserSelectedAutoDestScreenEvent>(
    initViewState = UserSelectedAutoDestViewState(isLoading = true).copy(
        isNoAutoDestInSelectedCity = false,
        prepositionalCityName = "",
        autoDestsViewType = emptyList(),
        isSelectAutoDestLoading = false
    )
) {
    /**
     * Supplies cityId, autoDestId and prepositionalCityName, which both loading and click handling
     * compare against.
     */
    private val route = savedStateHandle.toRoute<Route.SelectedAutoDests>()
    private val repository: IAutoDestRepository = Inject.di.instance()

    init {
        viewModelScope.launch {
            repository.refreshAutoDests()
                .handleHttpError()
                .onSuccess { response ->
                    val isNoAutoDestInSelectedCity = response.find { it.cityId == route.cityId } == null
                    // Sorting by a Boolean puts true after false, so descending order moves items
                    // of the route's city to the front. The sort is stable, so for cities [A, B,
                    // A] with route city B the result is [B, A, A].
                    val sortedList = response.sortedByDescending { it.cityId == route.cityId }
                    // groupBy keeps the order in which keys first appear, so the route's city
                    // group comes first. Each group gives a header followed by its rows: [B1, A1,
                    // A2] becomes [City B, B1, City A, A1, A2].
                    val destViewType = sortedList.groupBy { it.cityName }.flatMap { (cityName, autoDest) ->
                        buildList {
                            // Items with a null city name share one group whose header shows an
                            // empty name.
                            add(UserSelectedAutoDestVT.CityModel(cityName = cityName?: ""))
                            addAll(
                                autoDest.map { autoDest ->
                                    UserSelectedAutoDestVT.AutoDestModel(
                                        isSelected = (autoDest.id ?: "") == route.autoDestId,
                                        data = AutoDestShortInfo(
                                            id = autoDest.id ?: "",
                                            city = autoDest.city?: "",
                                            street = autoDest.street ?: "",
                                            shortStreet = autoDest.shortStreet ?: "",
                                            isTemp = autoDest.isTemp ?: false,
                                            isOpen = autoDest.isOpen ?: false,
                                        )
                                    )
                                }
                            )
                        }
                    }
                    // The route's prepositional city name is only set here, after a successful
                    // load.
                    setState(
                        stateFlow.value.copy(
                            isLoading = false,
                            isNoAutoDestInSelectedCity = isNoAutoDestInSelectedCity,
                            prepositionalCityName = route.prepositionalCityName,
                            autoDestsViewType = destViewType
                        )
                    )
                }
                .handleErrorCode {
                    // The error branch only ends loading, and the list stays empty.
                    setState(
                        stateFlow.value.copy(
                            isLoading = false,
                        )
                    )
                }
        }
    }

    override fun onViewEvent(viewEvent: UserSelectedAutoDestScreenEvent) {
        when (viewEvent) {
            is UserSelectedAutoDestScreenEvent.OnAutoDestClick -> {
                viewModelScope.launch {
                    // This flag is cleared only in the error branch, because on success the screen
                    // is left.
                    setState(stateFlow.value.copy(isSelectAutoDestLoading = true))
                    repository.checkAutoDest(id = viewEvent.model.id)
                        .handleHttpError()
                        .onSuccess {
                            // Compares the city returned for the picked auto-dest with the route's
                            // city. A null cityId is sent as an empty string.
                            if (it.cityId != route.cityId) {
                                EventBus.emit(GlobalEvent.ChangeCityEvent(changedCityId = it.cityId ?: ""))
                            }

                            // Both events are emitted before navigating back.
                            EventBus.emit(GlobalEvent.ReloadSelectedAutoDest)
                            CommonNavigator.navigateBack()
                        }
                        .handleErrorCode {
                            setState(stateFlow.value.copy(isSelectAutoDestLoading = false))
                        }
                }
            }
            is UserSelectedAutoDestScreenEvent.OnCloseClick -> {
                CommonNavigator.navigateBack()
            }
            UserSelectedAutoDestScreenEvent.ChooseAnotherAutoDest -> {
                // Opens the map with isSelectAutoDestRequest set, so another auto-dest can be
                // chosen there.
                CommonNavigator.navigate(Route.YandexMap(isSelectAutoDestRequest = true), false)
            }
        }
    }

}
