/*
 * Runs the city-selection screen. It keeps a view state holding the city list, the user's saved
 * city and three loading flags, and turns screen events into repository calls, navigation and
 * one-shot actions. Search text goes into queryFlow, which is debounced and deduplicated; each
 * change then cancels the previous load and starts loadCityWithQuery. Finding the city by location
 * first checks the location permission, then turns the device coordinates into a city. Choosing a
 * city saves it, stores it in the local profile, may switch the user's auto-dest, sends global
 * events and navigates back.
 */
package ru.renrevia.feature.city.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.location.LocationPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.city.data.mapper.toModel
import ru.renrevia.feature.city.data.model.UserCityBody
import ru.renrevia.feature.city.domain.model.SelectCityItem
import ru.renrevia.feature.city.domain.model.SelectCityScreenAction
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent
import ru.renrevia.feature.city.domain.model.SelectCityViewState
import ru.renrevia.feature.city.domain.model.UserSelectedCityModel
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.time.Duration.Companion.milliseconds

class SelectCityViewModel(
    private val cityRepository: ICityRepository,
    private val profileRepository: IProfileRepository,
    private val autoDestRepository: IAutoDestRepository,
    private val locationWrapper: LocationWrapper,
    val permissionsController: PermissionsController,
) : BaseSharedViewModel<SelectCityViewState, SelectCityScreenAction, SelectCityScreenEvent>(
    initialState = SelectCityViewState(
        isLoading = true,
        cityItems = emptyList(),
        isBtnByLocationLoading = false,
        isUpdateCityLoading = false,
        userCity = null
    )
) {

    /**
     * Starts as null, so the collector in init still gets a first value after the debounce and
     * loads the initial list with no query.
     */
    private val queryFlow = MutableStateFlow<String?>(null)

    /**
     * Kept so that each new query can cancel the request still running for the previous one.
     */
    private var loadCitiesJob: Job? = null


    init {
        viewModelScope.launch {
            val localUserPreferences = profileRepository.getLocalUserPreferences()
            // With no stored city, userCity stays null; stored fields that are missing become
            // empty strings.
            val userCity = localUserPreferences.selectedCity ?: return@launch
            state.value = state.value.copy(
                userCity = UserSelectedCityModel(
                    id = userCity.id ?: "",
                    name = userCity.name ?: "",
                    state = userCity.state ?: ""
                )
            )
        }
        viewModelScope.launch {
            // Typing "Mo" then "Mos" within 200 ms gives one load. A value equal to the last one
            // passed through is dropped. The load reads queryFlow.value when it runs rather than
            // the collected value.
            queryFlow.debounce(200.milliseconds)
                .distinctUntilChanged()
                .collect {
                    loadCitiesJob?.cancel()
                    loadCitiesJob = viewModelScope.launch {
                        loadCityWithQuery()
                    }
                }
        }
    }


    override fun onEvent(event: SelectCityScreenEvent) {
        when (event) {
            SelectCityScreenEvent.OnBackClick -> {
                viewModelScope.launch {
                    // Leaving is allowed only once a city id is stored; otherwise the screen is
                    // asked to warn that a city must be chosen.
                    val currentUserCityId = cityRepository.getCurrentUserCityId()
                    if (currentUserCityId == null) {
                        sendEvent(SelectCityScreenAction.ShowSelectCityWarning())
                    } else {
                        CommonNavigator.navigateBack()
                    }
                }
            }

            SelectCityScreenEvent.FindCityByLocation -> {
                viewModelScope.launch {

                    when (permissionsController.getPermissionState(LocationPermission)) {

                        // Any state where the app may still ask the user leads to the in-app
                        // permission dialog. DeniedAlways instead leads to the settings dialog.
                        PermissionState.NotDetermined,
                        PermissionState.Denied,
                        PermissionState.NotGranted -> {
                            sendEvent(SelectCityScreenAction.ShowPermissionDialog)
                        }

                        PermissionState.Granted -> {
                            viewModelScope.launch {
                                getCityByUserLocation()
                            }
                        }

                        PermissionState.DeniedAlways -> {
                            sendEvent(SelectCityScreenAction.ShowSettingsDialog)
                        }
                    }
                }
            }

            is SelectCityScreenEvent.QueryChanged -> {
                // The text is passed through collapseSpaces before it is stored, so
                // distinctUntilChanged compares the processed text.
                queryFlow.update { event.query.collapseSpaces() }
            }

            is SelectCityScreenEvent.OnCityClick -> {
                viewModelScope.launch {
                    // The event's cityName value is what gets sent as the id to saveUserCity.
                    updateUserCity(cityId = event.cityName)
                }
            }

            SelectCityScreenEvent.SaveDefaultCity -> {
                viewModelScope.launch {
                    // The fixed fallback id is saved only when no city is stored yet. Because
                    // updateUserCity is used, this also navigates back.
                    val currentUserCityId = cityRepository.getCurrentUserCityId()
                    if (currentUserCityId == null) {
                        // Fallback city for users without a selected city
                        viewModelScope.launch {
                            updateUserCity(cityId = "5e57803249af4c0001d64407")
                        }
                    }
                }
            }

            SelectCityScreenEvent.OpenSettings -> {
                permissionsController.openAppSettings()
            }

            SelectCityScreenEvent.RequestPermission -> {
                viewModelScope.launch {
                    // The in-app dialog is closed before the system prompt appears.
                    sendEvent(SelectCityScreenAction.ClosePermissionDialog)
                    // On success nothing more is sent here, so the user has to ask for the
                    // location lookup again.
                    try {
                        permissionsController.providePermission(LocationPermission)
                    } catch (e: DeniedAlwaysException) {
                        // DeniedAlwaysException is caught before the broader handlers, so this
                        // case keeps its own branch.
                        sendEvent(SelectCityScreenAction.ShowSettingsDialog)
                    } catch (e: DeniedException) {
                        // A one-time denial shows nothing
                    } catch (e: Exception) {
                        // Any other failure is handled the same way as a permanent denial.
                        sendEvent(SelectCityScreenAction.ShowSettingsDialog)
                    }
                }
            }

            SelectCityScreenEvent.ClosePermissionDialog -> {
                sendEvent(SelectCityScreenAction.ClosePermissionDialog)
            }
        }


    }

    /**
     * isBtnByLocationLoading is set before the lookup and cleared on both exit paths. A null
     * location and a failed request each send the not-found error. A success sends the found city
     * for the screen to show.
     */
    private suspend fun getCityByUserLocation() {
        state.value = state.value.copy(
            isBtnByLocationLoading = true,
        )
        val currentLocation = locationWrapper.loadCurrentLocation()
        if (currentLocation == null) {
            sendEvent(SelectCityScreenAction.ShowNotFoundCityError())
            state.value = state.value.copy(
                isBtnByLocationLoading = false,
            )
            return
        }
        val result = cityRepository.getCity(
            query = null,
            lat = currentLocation.latitude,
            lon = currentLocation.longitude,
        )
        result.onSuccess {
            sendEvent(SelectCityScreenAction.ShowFoundCityByLocation(city = it.toModel()))
        }
        if (result.isFailure) {
            sendEvent(SelectCityScreenAction.ShowNotFoundCityError())
        }
        state.value = state.value.copy(
            isBtnByLocationLoading = false,
        )

    }

    /**
     * The request always uses isNearest = true. A failed request gives an empty list, and
     * isLoading is still cleared.
     */
    private suspend fun loadCityWithQuery() {
        val result = cityRepository.getCities(
            isNearest = true,
            query = queryFlow.value
        )
        val cities = result.getOrNull()?.map { it.toModel() } ?: emptyList()
        // Flattens the cities into rows. For example, city A with 3 auto-dests gives City(A). City
        // B with 0 auto-dests and near cities C and D gives NoAutoDestInCity(B), then
        // NearestCityWithAutoDest(C) and NearestCityWithAutoDest(D).
        val formattedList = buildList<SelectCityItem> {
            cities.forEach { cityModel ->
                if (cityModel.autoDestCount > 0) {
                    add(SelectCityItem.City(cityModel))
                } else {
                    add(SelectCityItem.NoAutoDestInCity(cityModel))
                    cityModel.nearCities.forEach { nearCityModel ->
                        add(SelectCityItem.NearestCityWithAutoDest(nearCityModel))
                    }
                }
            }
        }
        state.value = state.value.copy(
            cityItems = formattedList,
            isLoading = false,
        )
    }

    private suspend fun updateUserCity(cityId: String) {

        state.value = state.value.copy(
            isUpdateCityLoading = true,
        )
        // The previous id is read before saving, so a city change can be detected afterwards.
        val prevCityId = cityRepository.getCurrentUserCityId()
        val userCity = cityRepository.saveUserCity(body = UserCityBody(id = cityId)).getOrNull()
        if (userCity != null) {
            profileRepository.insertUserCity(userCity)
            // The first history entry whose cityId matches becomes the user's auto-dest. If no
            // entry matches, or the history request fails, it is left unchanged.
            if (GlobalDataContext.isAutoDestAvailable()) {
                val history = autoDestRepository.getAutoDestHistory(cashless = null).getOrNull()
                val latest = history?.find { it.cityId == cityId }
                latest?.id?.let { latestAutoDestId ->
                    autoDestRepository.putUserAutoDest(autoDestId = latestAutoDestId)
                }
            }
        }
        // Sent whether or not the save succeeded.
        EventBus.send(GlobalEvent.ReloadUserCity)

        // ChangeCityEvent is sent only when the save succeeded, a city was already stored and the
        // ids differ. The user's first choice of city therefore does not send it.
        if (userCity != null && prevCityId != null) {
            if (userCity.id != prevCityId) {
                EventBus.send(GlobalEvent.ChangeCityEvent(cityName = userCity.name ?: ""))
            }
        }
        state.value = state.value.copy(
            isUpdateCityLoading = false,
        )

        // Navigation back happens even when the save failed.
        CommonNavigator.navigateBack()

    }


}
