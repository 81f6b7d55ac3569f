/*
 * Runs a map screen of points loaded from the auto-dest repository. On creation it loads the
 * stored user preferences, centres the map on the selected city's area and connects location-based
 * search, with typed text debounced before each search. onEvent turns UI events into one-shot
 * actions sent with sendEvent, into view-state copies, or into coroutines that load points for the
 * visible region, save the chosen point and refresh the current-point flags. Loaded points
 * accumulate in autoDestCoordsSet across region changes. userPreferences and selectedCoords are
 * shared by the selection, save and resume handlers.
 */
package ru.renrevia.feature.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.location.LocationPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestItem
import ru.renrevia.feature.autodestdetail.domain.model.PlaceMarkModel
import ru.renrevia.feature.core.data.model.toDomain
import ru.renrevia.feature.core.domain.model.AutoDestPreferencesModel
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.maps.domain.model.AutoDestCoords
import ru.renrevia.feature.maps.domain.model.MapScreenAction
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.domain.model.MapScreenViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.managers.searchmanager.IYandexSearchManager
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * yandexMapRoute is read once in init, to decide whether the back button is shown. After a
 * successful save, that same value chooses between navigating back and closing the detail dialog.
 */
class MapViewModel(
    private val yandexMapRoute: Route.YandexMap,
    private val autoDestRepository: IAutoDestRepository,
    private val profileRepository: IProfileRepository,
    private val locationWrapper: LocationWrapper,
    val permissionsController: PermissionsController,
    private val yandexSearchManager: IYandexSearchManager
) : BaseSharedViewModel<MapScreenViewState, MapScreenAction, MapScreenEvent>(MapScreenViewState()) {

    /**
     * Holds the cached preferences. They stay null until the first init coroutine finishes, and
     * until then no marker is flagged as current. OnResume replaces them, and a successful save
     * updates them in place.
     */
    private var userPreferences: UserPreferencesModel? = null
    /**
     * Holds the load for the last reported region, so a still-running load can be cancelled when
     * the region changes again.
     */
    private var pointsJob: Job? = null
    /**
     * Accumulates every point loaded so far, and nothing shown here clears it. Entries equal under
     * AutoDestCoords equality are stored once. addAll returns true only when at least one new
     * entry went in.
     */
    private val autoDestCoordsSet = hashSetOf<AutoDestCoords>()
    /**
     * Holds every loaded point that sits at exactly the selected point's coordinates. OnResume
     * reads it to re-centre the map, and it is emptied after a save or an unselect.
     */
    private var selectedCoords: List<AutoDestCoords> = emptyList()
    /**
     * A StateFlow skips a value equal to the current one. Its initial empty text is also collected
     * and, after the debounce, passed to search once.
     */
    private val searchTextFlow = MutableStateFlow("")

    init {
        viewModelScope.launch {
            userPreferences = profileRepository.getLocalUserPreferences()
            // Center of the selected city's area
            val point =
                userPreferences?.selectedCity?.areaRectangle?.run {
                    // A missing corner counts as 0.0. For example, south-west latitude 55.5 and
                    // north-east latitude 56.0 give 55.75, while a missing north-east corner would
                    // give 27.75 instead.
                    val centerLatitude = ((southWest?.latitude ?: 0.0) + (northEast?.latitude ?: 0.0)) / 2
                    val centerLongitude = ((southWest?.longitude ?: 0.0) + (northEast?.longitude ?: 0.0)) / 2
                    Point(centerLatitude, centerLongitude)
                }
            // The state is set before the move action, so the city name and back button visibility
            // are in place before the map moves.
            state.value = state.value.copy(
                cityName = userPreferences?.selectedCity?.name ?: "",
                isBackButtonVisible = yandexMapRoute.isBackButtonVisible
            )
            // Runs only when the city has an area rectangle. The map moves to its centre at zoom
            // 9.5, and search is limited to that rectangle.
            point?.let {
                sendEvent(MapScreenAction.MoveToPoint(point, 9.5f))
                yandexSearchManager.setBoundingBox(userPreferences?.selectedCity?.areaRectangle)
            }
        }
        // Runs alongside the preferences coroutine, so neither waits for the other. Suggest
        // results and search results both replace the same searchItems list.
        viewModelScope.launch {
            yandexSearchManager.setSearchCenter(locationWrapper.loadCurrentLocation())
            yandexSearchManager.setSuggestCallback { state.value = state.value.copy(searchItems = it) }
            yandexSearchManager.setSearchCallback { state.value = state.value.copy(searchItems = it) }
        }
        viewModelScope.launch {
            // Only text that stays unchanged for 300 ms reaches search. Typing "a", "ab", "abc"
            // within 100 ms of each other triggers a single search for "abc".
            searchTextFlow.debounce(300.milliseconds).collect { searchText ->
                yandexSearchManager.search(searchText)
            }
        }
    }

    override fun onEvent(event: MapScreenEvent) {
        when (event) {
            MapScreenEvent.ZoomPlus -> sendEvent(MapScreenAction.ZoomPlus())
            MapScreenEvent.ZoomMinus -> sendEvent(MapScreenAction.ZoomMinus())
            MapScreenEvent.FindLocation -> {
                viewModelScope.launch {
                    // Every state other than Granted and DeniedAlways shows the permission dialog.
                    // DeniedAlways instead sends the user to the settings dialog.
                    when (permissionsController.getPermissionState(LocationPermission)) {
                        PermissionState.NotDetermined,
                        PermissionState.Denied,
                        PermissionState.NotGranted -> sendEvent(MapScreenAction.ShowPermissionDialog())
                        PermissionState.Granted -> {
                            // When no current location is returned, neither the search centre nor
                            // the map moves.
                            viewModelScope.launch {
                                locationWrapper.loadCurrentLocation()?.let { point ->
                                    yandexSearchManager.setSearchCenter(point)
                                    sendEvent(MapScreenAction.MoveToUserLocationPoint(point))
                                }
                            }
                        }
                        PermissionState.DeniedAlways -> sendEvent(MapScreenAction.ShowSettingsDialog())
                    }
                }

            }
            MapScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is MapScreenEvent.SetLastShowRegion -> {
                // Each new region cancels the previous load before starting its own, so only loads
                // for the latest region keep running.
                pointsJob?.cancel()
                pointsJob = viewModelScope.launch {
                    // The region's corners map to the bounds as follows: top and bottom are the
                    // north-east and south-west latitudes, and left and right are the south-west
                    // and north-east longitudes. A null region passes null for all four bounds.
                    autoDestRepository.getPointList(
                        cashless = null,
                        inLatitudeTop = event.lastShowRegion?.northEast?.latitude,
                        inLongitudeLeft = event.lastShowRegion?.southWest?.longitude,
                        inLatitudeBottom = event.lastShowRegion?.southWest?.latitude,
                        inLongitudeRight = event.lastShowRegion?.northEast?.longitude
                    ).onSuccess { result ->
                            if(autoDestCoordsSet.addAll(
                                result.map {
                                    // Null fields are replaced by empty strings, zero, 0.0 or
                                    // false. A point with no coordinates is therefore placed at
                                    // 0.0, 0.0.
                                    AutoDestCoords(
                                        id = it.id.orEmpty(),
                                        iPharmTownId = it.iPharmTownId.orEmpty(),
                                        name = it.name.orEmpty(),
                                        address = it.address.orEmpty(),
                                        reviewsCount = it.reviewsCount ?: 0,
                                        positiveReviewsCount = it.positiveReviewsCount ?: 0,
                                        negativeReviewsCount = it.negativeReviewsCount ?: 0,
                                        rating = it.rating ?: 0.0,
                                        allowed = it.allowed.orEmpty(),
                                        qrCodePay = it.qrCodePay ?: false,
                                        cashless = it.cashless ?: false,
                                        workTime = it.workTime.orEmpty(),
                                        latitudeNum = it.latitudeNum ?: 0.0,
                                        longitudeNum = it.longitudeNum ?: 0.0,
                                        latitudeGrad = it.latitudeGrad.orEmpty(),
                                        longitudeGrad = it.longitudeGrad.orEmpty(),
                                        phone = it.phone.orEmpty(),
                                        eDrug = it.eDrug ?: false,
                                        own = it.own ?: false,
                                        worksWithThermoGood = it.worksWithThermoGood ?: false,
                                        fastDeliveryTime = it.fastDeliveryTime.orEmpty()
                                    )
                                }
                            )
                            ) {
                                // The state changes only when new points were added. Every marker
                                // is then rebuilt from the whole set with isSelect false, and a
                                // point is flagged current when its id matches the stored selected
                                // point.
                                state.value = state.value.copy(
                                    points = autoDestCoordsSet.map {
                                        PlaceMarkModel(
                                            id = it.id,
                                            isCurrent = it.id == userPreferences?.selectedAutoDest?.id,
                                            isSelect = false,
                                            cashless = it.cashless,
                                            own = it.own,
                                            latitudeNum = it.latitudeNum,
                                            longitudeNum = it.longitudeNum
                                        )
                                    }
                                )
                            }
                        }
                }
            }
            is MapScreenEvent.SetCashless -> {
                // The flag is kept in state, and the map is told separately to redraw the markers
                // for the new value.
                state.value = state.value.copy(
                    cashless = event.cashless
                )
                sendEvent(MapScreenAction.RedrawCashlessPoint(event.cashless))
            }
            is MapScreenEvent.OpenPharmacyDetailScreen -> {
                CommonNavigator.navigate(
                    route = Route.AutoDestInfo(event.id)
                )
            }
            is MapScreenEvent.SelectPoint -> {
                // Points at identical coordinates are grouped together. If two loaded points both
                // sit at 55.75, 37.61, selecting either one lists both. An unknown id gives an
                // empty list, yet the detail dialog is still opened.
                val autoDestCoord = autoDestCoordsSet.firstOrNull{ autoDestCoord -> autoDestCoord.id == event.pointId }
                selectedCoords =
                    autoDestCoord?.let { autoDestCoord ->
                        autoDestCoordsSet.filter { it.latitudeNum == autoDestCoord.latitudeNum && it.longitudeNum == autoDestCoord.longitudeNum }
                    } ?: emptyList()
                val selectedPoints = selectedCoords.map { coord ->
                    AutoDestItem(
                        id = coord.id,
                        name = coord.name,
                        address = coord.address,
                        qrCodePay = coord.qrCodePay,
                        cashless = coord.cashless,
                        workTime = coord.workTime,
                        own = coord.own,
                        isCurrent = coord.id == userPreferences?.selectedAutoDest?.id
                    )
                }
                // Only the marker whose id equals event.pointId is flagged as selected, and all
                // others are cleared.
                state.value = state.value.copy(
                    selectedPoints = selectedPoints,
                    points = state.value.points.map { model ->
                        if (model.id == event.pointId) {
                            model.copy(isSelect = true)
                        } else {
                            model.copy(isSelect = false)
                        }
                    }
                )
                sendEvent(MapScreenAction.OpenPointDetailDialog())
            }
            is MapScreenEvent.SaveAutoDest -> {
                viewModelScope.launch {
                    // Shows the loading indicator until either the success branch or the failure
                    // branch below clears it.
                    state.value = currentState.copy(isSaveAutoDestLoading = true)
                    // Captured before the request, so the city in the response can be compared
                    // with the city held before the save.
                    val currentCityId = userPreferences?.selectedCity?.id
                    // A null id is sent as an empty string.
                    val result = autoDestRepository.putUserAutoDest(event.autoDestId.orEmpty())
                    result.onSuccess { response ->
                        val currentAutoDest = autoDestCoordsSet.firstOrNull { it.id == event.autoDestId }
                        // A new selection is built only when the pharmacy is among the loaded
                        // points. Otherwise it becomes null.
                        val selectedAutoDest =
                            if (currentAutoDest != null) {
                                currentAutoDest.run {
                                    AutoDestPreferencesModel(
                                        id = currentAutoDest.id,
                                        number = null,
                                        name = currentAutoDest.name,
                                        address = currentAutoDest.address,
                                        reviewsCount = currentAutoDest.reviewsCount,
                                        rating = currentAutoDest.rating,
                                        cashless = currentAutoDest.cashless,
                                        workTime = currentAutoDest.workTime,
                                        latitudeNum = currentAutoDest.latitudeNum,
                                        longitudeNum = currentAutoDest.longitudeNum,
                                        eDrug = currentAutoDest.eDrug,
                                        qrCodePay = currentAutoDest.qrCodePay
                                    )
                                }
                            } else null
                        // If the preferences were never loaded, they remain null. The selected
                        // city is taken from the converted response.
                        userPreferences = userPreferences?.copy(
                            selectedCity = response.toDomain(),
                            selectedAutoDest = selectedAutoDest

                        )
                        // The saved id becomes the only current marker, and all selection is
                        // cleared along with the loading flag.
                        state.value = state.value.copy(
                            points = state.value.points.map { point ->
                                if (point.id == event.autoDestId) {
                                    point.copy(isCurrent = true, isSelect = false)
                                } else {
                                    point.copy(isCurrent = false, isSelect = false)
                                }
                            },
                            selectedPoints = emptyList(),
                            isSaveAutoDestLoading = false,
                            cityName = userPreferences?.selectedCity?.name ?: ""
                        )
                        // Reads the same successful response, unconverted. A city change is
                        // broadcast only when both ids are known and they differ.
                        val city = result.getOrNull()
                        selectedCoords = emptyList()
                        if(city != null && currentCityId != null && city.id != currentCityId){
                            EventBus.send(GlobalEvent.ChangeCityEvent(city.name ?: ""))
                        }
                       // When the screen was opened with a back button, a successful save leaves
                       // the screen. Otherwise only the dialog closes.
                       if(state.value.isBackButtonVisible){
                           CommonNavigator.navigateBack()
                        } else  {
                            sendEvent(MapScreenAction.ClosePointDetailDialog())
                        }
                    }
                    // On failure the loading flag is cleared and the dialog is closed, while
                    // selectedCoords and the marker flags stay as they were.
                    result.onFailure {
                        state.value = currentState.copy(isSaveAutoDestLoading = false)
                        sendEvent(MapScreenAction.ClosePointDetailDialog())
                    }
                }
            }

            MapScreenEvent.ClosePointDetailDialog -> {
                sendEvent(MapScreenAction.ClosePointDetailDialog())
            }
            MapScreenEvent.OnResume -> {
                viewModelScope.launch {
                    // Re-reads the stored preferences and recomputes isCurrent on the markers and
                    // on the open point list. isSelect is left unchanged.
                    userPreferences = profileRepository.getLocalUserPreferences()
                    state.value = state.value.copy(
                        points = state.value.points.map { point ->
                            point.copy(
                                isCurrent = point.id == userPreferences?.selectedAutoDest?.id
                            )
                        },
                        selectedPoints = state.value.selectedPoints.map { point ->
                            point.copy(
                                isCurrent = point.id == userPreferences?.selectedAutoDest?.id
                            )
                        }
                    )
                }
                // This coroutine does not wait for the preferences reload. It reads selectedCoords
                // right away, then after 500 ms moves to the first selected point at zoom 15.
                viewModelScope.launch {
                    selectedCoords.firstOrNull()?.let { selectedCoord ->
                        delay(500.milliseconds)
                        sendEvent(MapScreenAction.MoveToPoint(Point(selectedCoord.latitudeNum, selectedCoord.longitudeNum), 15f))
                    }
                }
            }
            MapScreenEvent.ShowSearchState -> {
                sendEvent(MapScreenAction.ShowSearchState())

            }
            is MapScreenEvent.SetSearchText -> {
                // Only updates the flow. The debounced collector started in init performs the
                // actual search.
                searchTextFlow.update { event.searchText }

            }
            // Hides search and clears the selection, both in state and in selectedCoords, so a
            // later OnResume does not re-centre the map on the old point.
            MapScreenEvent.UnselectPointPoint -> {
                sendEvent(MapScreenAction.HideSearchState())
                state.value = state.value.copy(
                    selectedPoints = emptyList(),
                    points = state.value.points.map {
                        it.copy(isSelect = false)
                    }
                )
                selectedCoords = emptyList()
            }
        }
    }
}
