/*
 * Runs a city selection screen: it searches cities as the user types, finds a city from the device
 * location, and saves the chosen city. The init block loads the saved city and starts a debounced
 * search that reads from queryState. onEvent maps each UI event to a repository call, a screen
 * action sent through sendEvent, or navigation. Every state change goes through setState and copy
 * on SelectCityViewState. updateUserCity is where a city click and SaveDefaultCity end up: it
 * stores the city on the backend and in the local profile, broadcasts on EventBus and always
 * navigates back.
 */
package ru.renrevia.presentation.viewmodels.city

import androidx.lifecycle.viewModelScope
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.location.LocationPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.city.converter.toCityModel
import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.di.Inject
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.city.selectcity.SelectCityScreenAction
import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState
import ru.renrevia.domain.city.selectcity.UserSelectedCityModel
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import dev.icerock.moko.permissions.PermissionState

/**
 * isLoading starts true and is cleared only when a search finishes, so the screen stays loading
 * until the first QueryChanged event goes through the debounce.
 */
class SelectCityViewModel :
    BaseSharedViewModel<SelectCityViewState, SelectCityScreenAction, SelectCityScreenEvent>(
        SelectCityViewState(
            isLoading = true,
            cityItems = listOf(),
            isUpdateCityLoading = false,
            isBtnByLocationLoading = false
        )
    ) {
    private val cityRepository: ICityRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()
    private val locationWrapper: LocationWrapper = Inject.di.instance()
    /**
     * Unlike the other dependencies, permissionsController is public, so code outside the view
     * model can reach it.
     */
    val permissionsController: PermissionsController = Inject.di.instance()

    /**
     * Starts as null, and filterNotNull skips that value, so no search runs at start-up.
     * MutableStateFlow drops a value equal to the current one, so the same query twice in a row
     * does not search again.
     */
    private val queryState = MutableStateFlow<String?>(null)

    /**
     * Holds the search coroutine that is running, so the next debounced query can cancel it.
     */
    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            // If no city is saved, userCity is left unchanged. Null fields of a saved city become
            // empty strings.
            profileRepository.getLocalUserPreferences().selectedCity?.let {
                val selectedCity = UserSelectedCityModel(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty(),
                    state = it.state.orEmpty()
                )
                setState {
                    copy(
                        userCity = selectedCity
                    )
                }
            }
        }
        viewModelScope.launch {
            // With a 200 ms debounce, typing "Mo" and then "Mos" within 200 ms gives only one
            // search, for "Mos".
            queryState.debounce(200L).filterNotNull().collect {
                // Each debounced value starts its own coroutine so a slow request does not hold up
                // collection; the previous search is cancelled. The search reads queryState.value
                // at that moment, which is the latest query.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    val query = queryState.value
                    val response = cityRepository.search(query.orEmpty(), true)
                    // A failed response gives null here, which becomes an empty list. isLoading is
                    // still cleared, so the screen shows no cities.
                    val cities = response.getOrNull()?.map { it.toCityModel() }
                    setState {
                        copy(
                            isLoading = false,
                            cityItems = cities.orEmpty().flatMap {
                                // A city with autoDestCount 0 and two nearCities gives three
                                // items: NoAutoDestInCity and then two NearestCityWithAutoDest. A
                                // city with autoDestCount 3 gives a single City item.
                                if (it.autoDestCount <= 0) {
                                    listOf(SelectCityItem.NoAutoDestInCity(it)) + it.nearCities.map {
                                        SelectCityItem.NearestCityWithAutoDest(it)
                                    }
                                } else listOf(SelectCityItem.City(it))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onEvent(viewEvent: SelectCityScreenEvent) {
        when (viewEvent) {
            SelectCityScreenEvent.OnBackClick -> {
                viewModelScope.launch {
                    // Back navigation is allowed only when getCityList returns non-null. Otherwise
                    // the user gets a warning and stays on the screen.
                    if (cityRepository.getCityList() != null) CommonNavigator.navigateBack()
                    else {
                        sendEvent(SelectCityScreenAction.ShowSelectCityWarning())
                    }
                }
            }

            is SelectCityScreenEvent.OnCityClick -> {
                updateUserCity(viewEvent.id)
            }

            is SelectCityScreenEvent.QueryChanged -> queryState.value = viewEvent.query.collapseSpaces()

            SelectCityScreenEvent.FindCityByLocation -> {
                viewModelScope.launch {
                    when (permissionsController.getPermissionState(LocationPermission)) {
                        // DeniedAlways leads to the settings dialog, while NotDetermined, Denied
                        // and NotGranted lead to the permission dialog.
                        PermissionState.NotDetermined, PermissionState.Denied, PermissionState.NotGranted -> {
                             sendEvent(SelectCityScreenAction.ShowPermissionDialog)
                        }

                        PermissionState.DeniedAlways -> {
                            sendEvent(SelectCityScreenAction.ShowSettingsDialog())
                        }

                        PermissionState.Granted -> {
                            viewModelScope.launch {
                                // The loading flag for the location button is set before the
                                // lookup and cleared on every exit from this block.
                                setState {
                                    copy(
                                        isBtnByLocationLoading = true
                                    )
                                }
                                val location = locationWrapper.loadCurrentLocation()
                                // When no location is available, the error is shown and the flag
                                // is cleared before returning, so the button does not stay in its
                                // loading state.
                                location ?: let {
                                    sendEvent(SelectCityScreenAction.ShowNotFoundCityError())
                                    setState { copy(isBtnByLocationLoading = false) }
                                    return@launch
                                }
                                // A found city is sent to the UI as an action and is not saved
                                // here. Saving happens only if a later OnCityClick arrives with
                                // its id.
                                val response = cityRepository.findCity(null, location.latitude, location.longitude)
                                response.onSuccess {
                                    val city = it.toCityModel()
                                    sendEvent(SelectCityScreenAction.ShowFoundCityByLocation(city))
                                }
                                response.onFailure {
                                    sendEvent(SelectCityScreenAction.ShowNotFoundCityError())
                                }
                                setState { copy(isBtnByLocationLoading = false) }
                            }
                        }
                    }
                }
            }

            SelectCityScreenEvent.SaveDefaultCity -> {
                viewModelScope.launch {
                    // The fixed id is saved only when getCityList returns null. If a value already
                    // exists, nothing happens.
                    cityRepository.getCityList() ?: updateUserCity("5e57803249af4c0001d64407")
                }
            }

            SelectCityScreenEvent.OpenSettings -> {
                permissionsController.openAppSettings()
            }

            SelectCityScreenEvent.ClosePermissionDialog -> sendEvent(SelectCityScreenAction.ClosePermissionDialog)

            SelectCityScreenEvent.RequestPermission -> {
                viewModelScope.launch {
                    // The dialog is closed before the system request. When the permission is
                    // granted, nothing more happens here, so the location search needs another
                    // FindCityByLocation event.
                    sendEvent(SelectCityScreenAction.ClosePermissionDialog)
                    try {
                        permissionsController.providePermission(LocationPermission)
                    } catch (error: DeniedAlwaysException) {
                        sendEvent(SelectCityScreenAction.ShowSettingsDialog())
                    } catch (error: DeniedException) {
                        // A plain denial shows nothing
                    } catch (error: Exception) {
                        // Any other exception from the request also shows the settings dialog, the
                        // same as DeniedAlwaysException.
                        sendEvent(SelectCityScreenAction.ShowSettingsDialog())
                    }
                }
            }
        }
    }

    /**
     * Shows update progress, sends the new city to the backend, and on success stores it in the
     * profile and restores the auto-dest. It then notifies listeners and navigates back, whether
     * or not the request succeeded.
     */
    private fun updateUserCity(id: String) {
        viewModelScope.launch {
            setState { copy(isUpdateCityLoading = true) }
            // The previous value is read before the update so that a city change can be detected
            // afterwards.
            val oldUserCity = cityRepository.getCityList()
            val response = cityRepository.updateUserCity(UserCityBody(id))
            // On failure the local profile is not touched, but the steps after this block still
            // run.
            if (response.isSuccess) {
                profileRepository.insertUserCity(response.getOrThrow())
                if (GlobalDataContext.isUserLoggedIn) {
                    // This runs only for logged-in users. The user's latest auto-dest in the new
                    // city is set again; if there is none, or the request fails, nothing is set.
                    val selectedAutoDestId =
                        autoDestRepository.getAutoDestHistory(cashless = null).getOrNull()?.firstOrNull {
                            it.cityId == id
                        }?.id
                    selectedAutoDestId?.let { autoDestRepository.putUserAutoDest(selectedAutoDestId) }
                }
            }
            // Sent on both success and failure, so listeners reload the city in either case.
            EventBus.send(GlobalEvent.ReloadUserCity)
            response.getOrNull()?.let {
                // ChangeCityEvent is sent only when the earlier getCityList value was non-null and
                // differs from the new city's id. A first-time selection therefore sends no change
                // event.
                if (oldUserCity != null && it.id != oldUserCity) {
                    EventBus.send(GlobalEvent.ChangeCityEvent(it.name.orEmpty()))
                }
            }
            setState { copy(isUpdateCityLoading = false) }
            // Navigates back in every outcome, and only after the loading flag has been cleared.
            CommonNavigator.navigateBack()
        }
    }
}
