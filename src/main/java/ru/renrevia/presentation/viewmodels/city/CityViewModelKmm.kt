/*
 * Drives a city-picker screen by first loading the currently selected city id, then rebuilding a
 * typed row list from the repository whenever the debounced search query changes. Rows come from
 * getCityList and are published on listCityModels. Picking a row calls updateUserCityInfo. That
 * saves the city on the server and locally, restores a past pickup point for logged-in users,
 * broadcasts reload and city-change events, and then navigates. Location search asks for
 * permission first and then emits the found city on cityModels. List loads and location lookups
 * each keep one running job, cancelling the previous one.
 */
package ru.renrevia.presentation.viewmodels.city

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance
import ru.renrevia.BuildKonfig
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.city.converter.toCityModel
import ru.renrevia.feature.city.data.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Subclasses supply the SavedStateHandle. Only its "withNavigation" entry is read here.
 */
abstract class CityViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val cityRepository: ICityRepository = Inject.di.instance()
    private val locationWrapper: LocationWrapper = Inject.di.instance()
    private val permissionManager: PermissionManager = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()

    private val _listCityModels: MutableStateFlow<List<CityViewTypes>> =
        MutableStateFlow(value = emptyList())
    val listCityModels: StateFlow<List<CityViewTypes>> = _listCityModels.asStateFlow()

    private val query = MutableStateFlow("")

    /**
     * The one-slot buffer lets tryEmit from non-suspending code succeed while a collector is still
     * busy with the previous city. With no collector at all, the value is dropped.
     */
    private val _cityModels = MutableSharedFlow<CityModel>(extraBufferCapacity = 1)
    val cityModels: SharedFlow<CityModel> = _cityModels.asSharedFlow()

    private val _backEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val backEvent: SharedFlow<Boolean> = _backEvent.asSharedFlow()

    private val _isFoundCity = MutableStateFlow(false)
    /**
     * Only true values pass the filter, so collectors are told about a successful location lookup
     * and never about the initial false. The flag is never reset to false here.
     */
    val isFoundCity: Flow<Boolean> = _isFoundCity.asStateFlow().filter { it }

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Marks which CityItem row is selected. It is filled once by loadingUserInfo before the first
     * list build.
     */
    private val _selectedCityId = MutableStateFlow("")

    /**
     * Holds the running list request so a newer query or refresh can cancel a stale one before it
     * overwrites the list.
     */
    private val job = MutableStateFlow<Job?>(null)
    private val jobCityByLocation = MutableStateFlow<Job?>(null)

    /**
     * A missing key means false, so after saving, the screen navigates back instead of to
     * Route.Renrevia.
     */
    private val withNavigation: Boolean = savedStateHandle.get<Boolean>("withNavigation") ?: false

    override fun onInit() {
        super.onInit()

        loadingState.value = true

        // User info is loaded before collecting, so the selected id is ready for the first list.
        // The StateFlow emits its initial "" right away, so the first getCities runs 200 ms after
        // init with an empty query. The collect never returns while the scope lives.
        launchViewModelScope {
            withContext(Dispatchers.Default) {
                loadingUserInfo()
            }

            query
                .debounce(200)
                .onEach { getCities() }
                .collect()
        }
    }

    /**
     * The text is normalized before it is stored. Because StateFlow ignores equal values, typing
     * that normalizes to the same text does not trigger a new request.
     */
    fun setQuery(query: String) {
        this.query.value = query.trimRepeatWhitesSpace()
    }

    /**
     * Refresh skips the debounce and loads at once with the current query.
     */
    fun refreshCity() {
        _isRefreshing.value = true
        getCities()
    }

    private fun getCities() {
        job.value?.cancel()
        job.value = launchViewModelScope {
            val result = cityRepository.getCities(
                isNearest = true,
                query = query.value.trimRepeatWhitesSpace()
            )

            // Both loading flags are cleared whether the request succeeded or failed.
            loadingState.value = false
            _isRefreshing.value = false

            if (result.isSuccess) {
                val cityList = result.getOrThrow().map { it.toCityModel() }
                _listCityModels.value = getCityList(cityList)
            }
            // On failure, the list is cut down to the single location row, so the user can still
            // find a city by GPS.
            if (result.exceptionOrNull() != null) {
                _listCityModels.value = listOf(
                    CityViewTypes.FindCityByLocation(onFindCItyClick = ::findCityByLocation)
                )
            }
        }
    }

    /**
     * The location row always comes first. For example, city A (autoDestCount 3) and city B (0,
     * two nearCities) give FindCityByLocation, CityItem(A), CityNoAutoDest(B, isShowNearest=true),
     * and then two NearestAutoDest rows.
     */
    private fun getCityList(cityList: List<CityModel>): MutableList<CityViewTypes> {
        val resultList = mutableListOf<CityViewTypes>()

        resultList.add(
            CityViewTypes.FindCityByLocation(onFindCItyClick = ::findCityByLocation)
        )

        cityList.forEach { cityItem ->
            if (cityItem.autoDestCount > 0)
                resultList.add(
                    CityViewTypes.CityItem(
                        city = cityItem,
                        isSelectedCity = cityItem.id == _selectedCityId.value,
                        onSelectedCityClick = ::updateUserCityInfo
                    )
                )
            else {
                // City without pickup points: offer the nearest cities that have them
                resultList.add(
                    CityViewTypes.CityNoAutoDest(
                        cityItem,
                        isShowNearest = cityItem.nearCities.isNotEmpty(),
                        noAutoDestLabel = resourceManager.getLabelNoAutoDestCity(),
                    )
                )
                if (cityItem.nearCities.isNotEmpty())
                    resultList.addAll(cityItem.nearCities.map {
                        // A distance of exactly 0.0 is treated as unknown, and its label is
                        // hidden.
                        CityViewTypes.NearestAutoDest(
                            city = it,
                            isShowDistance = it.distance > 0.0,
                            onCityClick = ::updateUserCityInfo
                        )
                    })
            }
        }

        return resultList
    }

    private fun getCityByLocationFromServer() {
        loadingState.value = true

        // apply cancels any earlier lookup on the same holder before the new job is stored in it.
        jobCityByLocation.apply { value?.cancel() }.value = launchViewModelScope {
            val location = locationWrapper.loadCurrentLocation()
            // Without a location, loading stops and the not-found error is shown. No request is
            // sent.
            if (location == null) {
                loadingState.value = false
                onShowStringError.tryEmit(resourceManager.getNotFoundCityError())
                return@launchViewModelScope
            }

            val result = cityRepository.getCity(
                lat = location.latitude,
                lon = location.longitude
            )

            loadingState.value = false

            if (result.isSuccess) {
                // The found flag is set before the city is emitted, so isFoundCity collectors are
                // already notified when the city arrives.
                _isFoundCity.value = true
                _cityModels.tryEmit(result.getOrThrow().toCityModel())
            }
            if (result.exceptionOrNull() != null)
                onShowStringError.tryEmit(resourceManager.getNotFoundCityError())
        }
    }

    /**
     * The stored pickup point is cleared first, so one from the previous city does not survive
     * unless saveUserCity restores one for the new city.
     */
    fun updateUserCityInfo(id: String) {
        clearAutoDest()
        saveUserCity(id)
    }

    private fun saveUserCity(id: String) {
        loadingState.value = true

        launchDefault {
            // The old id is read before saving, so checkCityPriceChanging can tell whether the
            // city really changed.
            val oldCityId = cityRepository.getCurrentUserCityId()
            val result = cityRepository.saveUserCity(body = UserCityBody(id))

            if (result.isSuccess) {
                var autoDestId: String? = null
                val cityId = id
                val cityResponse = result.getOrThrow()

                // The profile and the stored city id are updated only when the server accepted the
                // city.
                profileRepository.insertUserCity(cityResponse)
                sharedPreferenceManager.saveCityId(cityId)

                // For logged-in users, the first history entry in this city is sent to the server.
                // It is stored locally only if that call succeeds.
                if (sharedPreferenceManager.isUserLoggedIn) {
                    // Restore the user's previous pickup point in the selected city, if any
                    autoDestRepository.getAutoDestHistory(cashless = null)
                        .getOrNull()
                        ?.find { it.cityId == cityId }
                        ?.id
                        ?.let { autoDestId = it }

                    if (autoDestId != null) {
                        val autoDestResponseResult =
                            autoDestRepository.putUserAutoDest(autoDestId!!)

                        if (autoDestResponseResult.isSuccess) {
                            sharedPreferenceManager.saveAutoDestId(autoDestId!!)
                        }
                    }
                }
            }

            // Everything from here runs even when saving failed: loading stops, the reload event
            // is sent, and navigation happens.
            loadingState.value = false

            EventBus.sendEvent(GlobalEvent.ReloadUserCity)

            // getOrNull gives null on failure, which suppresses the change event.
            checkCityPriceChanging(cityResponse = result.getOrNull(), oldCityId = oldCityId)

            if (withNavigation)
                CommonNavigator.navigate(Route.Renrevia)
            else CommonNavigator.navigateBack()
        }
    }

    /**
     * Does nothing once any city id is stored. Otherwise it stores the build-specific id locally
     * first, then saves it through saveUserCity like a user selection.
     */
    fun saveDefaultCity() {
        if (!sharedPreferenceManager.getCityId().isNullOrEmpty()) return
        // Default city differs between tech and production builds
        val cityId = if (BuildKonfig.isTech) {
            "5e574663f4d315000196b176"
        } else {
            "5e57803249af4c0001d64407"
        }
        sharedPreferenceManager.saveCityId(cityId)
        saveUserCity(cityId)
    }

    /**
     * An event fires only when both values exist and differ. For example, old "a" and response id
     * "b" send ChangeCityEvent with the response name, or "" if the name is null. A null oldCityId
     * (first selection) sends nothing.
     */
    private fun checkCityPriceChanging(cityResponse: CityResponse?, oldCityId: String?) {
        if (cityResponse != null && oldCityId != null) {
            if (cityResponse.id != oldCityId) {
                EventBus.sendEvent(GlobalEvent.ChangeCityEvent(cityName = cityResponse.name.orEmpty()))
            }
        }
    }

    /**
     * Logged-out users keep their city only in shared preferences. Logged-in users have it in the
     * local profile preferences.
     */
    private suspend fun loadingUserInfo() {
        if (!sharedPreferenceManager.isUserLoggedIn) {
            _selectedCityId.value = sharedPreferenceManager.getCityId().orEmpty()
        } else {
            val userPreferences = profileRepository.getLocalUserPreferences()
            _selectedCityId.value = userPreferences.selectedCity?.id.orEmpty()
        }
    }

    fun tryBackClick() {
        launchDefault {
            // Emits true when a city is already stored, false when none is stored yet.
            _backEvent.tryEmit(!sharedPreferenceManager.getCityId().isNullOrEmpty())
        }
    }

    private fun clearAutoDest() {
        sharedPreferenceManager.clearAutoDestId()
    }

    private fun findCityByLocation() {
        // The callback receives whether location permission was granted. On denial, nothing
        // happens.
        permissionManager.requestPermissions(PermissionEnum.LOCATION) {
            if (it) {
                getCityByLocationFromServer()
            }
        }
    }
}
