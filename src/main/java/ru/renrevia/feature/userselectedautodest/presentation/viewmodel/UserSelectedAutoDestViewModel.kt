/*
 * Loads the user's destination history once on creation and turns it into a flat list of city
 * headers and destination rows in the screen state. The route supplies the current city id, its
 * prepositional name and the selected destination id, which drive sorting, the empty-city flag and
 * the selected mark. Choosing a destination saves it through the repository, broadcasts global
 * events and navigates back. Errors show a banner and clear only the matching loading flag.
 */
package ru.renrevia.feature.userselectedautodest.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.userselectedautodest.domain.model.AutoDestShortInfo
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestScreenAction
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestScreenEvent
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestVT
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestViewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class UserSelectedAutoDestViewModel(
    val route: Route.SelectedAutoDests,
    private val autoDestRepository: IAutoDestRepository
) : BaseSharedViewModel<UserSelectedAutoDestViewState, UserSelectedAutoDestScreenAction, UserSelectedAutoDestScreenEvent>(
    initialState = UserSelectedAutoDestViewState()
) {

    init {
        viewModelScope.launch {
            // History is requested with null, and showErrorBanner sees the raw result before
            // either branch runs, so a failure shows a banner and still reaches onFailure. Because
            // all() is true for an empty list, an empty history also sets the empty-city flag.
            autoDestRepository.getAutoDestHistory(null).also { result ->
                showErrorBanner(result)
            }.onSuccess { value ->
                state.value = state.value.copy(
                    isLoading = false,
                    isNoAutoDestInSelectedCity = value.all { pharmacy -> pharmacy.cityId != route.cityId },
                    prepositionalCityName = route.prepositionalCityName,
                    autoDestsViewType = value.sortedByDescending { it.cityId == route.cityId }.groupBy { it.city }.map {
                        // A stable descending sort on a Boolean puts current-city items first, and
                        // groupBy keeps first-seen key order, so the current city becomes the
                        // first header. For example, with route city B and items [A1, B1, A2], the
                        // sort gives [B1, A1, A2] and the rows are B, B1, A, A1, A2. A null city
                        // name becomes an empty header.
                        listOf(UserSelectedAutoDestVT.CityModel(it.key ?: "")) + it.value.map { pharmacy ->
                            val id = pharmacy.id ?: ""
                            // Null fields fall back to empty strings or false, and the selected
                            // mark compares the defaulted id with the route's destination id.
                            UserSelectedAutoDestVT.AutoDestModel(
                                selected = id == route.autoDestId,
                                info = AutoDestShortInfo(
                                    id = id,
                                    name = pharmacy.name ?: "",
                                    address = pharmacy.address ?: "",
                                    workTime = pharmacy.workTime ?: "",
                                    cashless = pharmacy.cashless ?: false,
                                    qrCodePay = pharmacy.qrCodePay ?: false
                                )
                            )
                        }
                    }.flatten()
                )
            }.onFailure {
                // Only loading is cleared here, so the rows stay empty and the empty-city flag
                // stays false.
                state.value = state.value.copy(
                    isLoading = false
                )
            }
        }
    }

    override fun onEvent(event: UserSelectedAutoDestScreenEvent) {

        when (event) {
            UserSelectedAutoDestScreenEvent.OnCloseClick -> {
                CommonNavigator.navigateBack()
            }

            is UserSelectedAutoDestScreenEvent.OnAutoDestClick -> {
                viewModelScope.launch {
                    state.value = state.value.copy(
                        isSelectAutoDestLoading = true
                    )
                    // The spinner is set before the save, and banner handling matches the history
                    // load. On success the call yields the city of the saved destination.
                    autoDestRepository.putUserAutoDest(event.info.id).also {
                        showErrorBanner(it)
                    }.onSuccess { cityResponse ->
                        if (cityResponse.id != route.cityId) {
                            // A city change is broadcast only when the saved destination's city id
                            // differs from the route's; a null name is sent as empty.
                            EventBus.send(GlobalEvent.ChangeCityEvent(cityResponse.name ?: ""))
                        }
                        EventBus.send(GlobalEvent.ReloadSelectedAutoDest)
                        // The selection spinner is not reset on success, because the screen closes
                        // right after the reload event is sent.
                        CommonNavigator.navigateBack()
                    }.onFailure {
                        // Clearing the spinner on failure lets the user pick again.
                        state.value = state.value.copy(
                            isSelectAutoDestLoading = false
                        )
                    }
                }
            }

            UserSelectedAutoDestScreenEvent.ChooseAnotherAutoDest -> {
                // Opens the map route with its back button visible.
                CommonNavigator.navigate(Route.YandexMap(isBackButtonVisible = true), false)
            }
        }
    }
}
