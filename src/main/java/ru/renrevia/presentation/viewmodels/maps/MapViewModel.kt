/*
 * Drives a map screen: it shows service points fetched for the visible region, searches places by
 * text, handles the location permission, and lets the user pick a point and make it the selected
 * one. Three coroutines started at creation load the user preferences and centre the map on the
 * chosen city, connect search results and errors to the view state, and run a debounced text
 * search. All later UI input goes through onViewEvent, which changes the view state through
 * setState and sends one-shot commands through sendAction. Several handlers share userPreferences,
 * autoDestCoordsSet, which collects every point fetched so far, and selectedPointsList, the points
 * at the last tapped location.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.location.LocationPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.toCityPreferences
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.getCentralPoint
import ru.renrevia.domain.maps.models.AutoDestCoords
import ru.renrevia.domain.maps.models.MapScreenAction
import ru.renrevia.domain.maps.models.MapScreenEvent
import ru.renrevia.domain.maps.models.MapScreenViewState
import ru.renrevia.domain.maps.models.PlaceMarkModel
import ru.renrevia.domain.maps.models.toDomain
import ru.renrevia.domain.maps.models.toItem
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.managers.searchmanager.IYandexSearchManager
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * All dependencies are resolved from Inject.di while the fields initialise, so that container must
 * be ready before the view model is built; the navigation arguments come from the
 * SavedStateHandle.
 */
internal class MapViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<MapScreenViewState, MapScreenAction, MapScreenEvent>(
    MapScreenViewState()
) {
    /**
     * Stays null until the first load in init finishes. Handlers that run before then mark no
     * point as selected and skip the city-change check.
     */
    private var userPreferences: UserPreferencesModel? = null

    /**
     * Holds the request for the most recent visible region, so a new region event can cancel the
     * request still running for the old one.
     */
    private var pointsJob: Job? = null

    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()

    private val profileRepository: IProfileRepository = Inject.di.instance()

    private val locationWrapper: LocationWrapper = Inject.di.instance()

    private val permissionsController: PermissionsController = Inject.di.instance()

    private val yandexSearchManager: IYandexSearchManager = Inject.di.instance()

    /**
     * Nothing here ever removes entries, so this set grows as the user pans. Duplicates are
     * dropped by AutoDestCoords equality, which lets addAll report whether anything new arrived.
     */
    private val autoDestCoordsSet = hashSetOf<AutoDestCoords>()

    /**
     * All points that share the exact coordinates of the last tapped point. OnResume recentres on
     * its first entry; saving or unselecting clears it.
     */
    private var selectedPointsList = emptyList<AutoDestCoords>()

    /**
     * Typed arguments decoded from the saved state; only isBackButtonVisible is read from them.
     */
    private val route = savedStateHandle.toRoute<Route.YandexMap>()

    /**
     * A StateFlow ignores a value equal to the current one, so sending the same text twice does
     * not start a second search. The initial empty string also reaches search once the 300 ms
     * debounce passes.
     */
    private val searchTextFlow = MutableStateFlow("")

    init {
        // The cityName and back-button state are set before the map is moved, so the header is
        // ready even when the city has no area rectangle.
        viewModelScope.launch {
            userPreferences = profileRepository.loadReferralStatus()
            val rectangle = userPreferences?.selectedCity?.areaRectangle
            val centralPoint = rectangle?.getCentralPoint()

            setState {
                copy(
                    cityName = userPreferences?.selectedCity?.name ?: "",
                    isBackButtonVisible = route.isBackButtonVisible,
                )
            }

            // centralPoint is null when there is no selected city or it has no rectangle. In that
            // case the map is not moved and the search manager gets no bounding box.
            centralPoint?.let {
                sendAction(MapScreenAction.MoveToPoint(it))
                val boundingBox = userPreferences?.selectedCity?.areaRectangle
                yandexSearchManager.setBoundingBox(boundingBox)
            }
        }
        // The search manager is moved to the device location before the callbacks are registered.
        // This coroutine does not wait for the preferences load above, so the two may finish in
        // either order.
        viewModelScope.launch {
            val location = locationWrapper.getLocation()
            yandexSearchManager.moveTo(location)
            // Each result becomes a map item with isSearchResult forced to false.
            yandexSearchManager.setSearchCallback { items ->
                val points = items.map { result ->
                    result.toItem().copy(
                        isSearchResult = false
                    )
                }
                // An empty result list, like an error, leaves searchPoints null, so the state
                // cannot tell "nothing found" from a failed search.
                if (points.isEmpty()) {
                    setState { copy(searchPoints = null) }
                } else {
                    setState { copy(searchPoints = points) }
                }
            }
            yandexSearchManager.setErrorCallback { error ->
                setState { copy(searchPoints = null) }
            }
        }

        viewModelScope.launch {
            // Only text left unchanged for 300 ms is searched. For example, "a", "ab" and "abc"
            // typed 100 ms apart produce one search, for "abc", 300 ms after the last change.
            searchTextFlow.debounce(300).collect { text ->
                yandexSearchManager.search(text)
            }
        }
    }

    /**
     * Some branches act at once, such as navigation, dialog actions and state changes. Others
     * launch coroutines whose results land after suspension and may interleave with later events.
     */
    fun onViewEvent(viewEvent: MapScreenEvent) {
        when (viewEvent) {
            MapScreenEvent.OnResume -> {
                viewModelScope.launch {
                    // The preferences are reloaded because the selection may have changed on
                    // another screen. Both the map points and the detail-dialog points are then
                    // re-flagged against the selected id, and if nothing is selected every flag
                    // becomes false.
                    userPreferences = profileRepository.loadReferralStatus()

                    val points = currentState.points.map { point ->
                        point.copy(
                            isSelected = point.id == userPreferences?.selectedAutoDest?.id
                        )
                    }
                    val selectedPoints = currentState.selectedPoints.map { point ->
                        point.copy(
                            isSelected = point.id == userPreferences?.selectedAutoDest?.id
                        )
                    }
                    setState {
                        copy(
                            selectedPoints = selectedPoints,
                            points = points
                        )
                    }
                }
                // This runs alongside the reload above and does not wait for it. It returns at
                // once when no point group is open.
                viewModelScope.launch {
                    val point = selectedPointsList.firstOrNull() ?: return@launch
                    // After a 500 ms pause, the map is centred on the first point of the open
                    // group at zoom 15.
                    delay(500)
                    sendAction(
                        MapScreenAction.MoveToPoint(
                            point = Point(
                                latitude = point.latitudeNum,
                                longitude = point.longitudeNum,
                            ),
                            zoom = 15f
                        )
                    )
                }
            }

            MapScreenEvent.ZoomMinus -> {
                sendAction(MapScreenAction.ZoomMinus())
            }

            MapScreenEvent.ZoomPlus -> {
                sendAction(MapScreenAction.ZoomPlus())
            }

            MapScreenEvent.FindLocation -> viewModelScope.launch {
                // Granted gets the location. Denied, NotDetermined and NotGranted show the in-app
                // permission dialog, and DeniedAlways shows the settings dialog.
                val permissionState = permissionsController.getPermissionState(LocationPermission)

                when (permissionState) {
                    PermissionState.Granted -> viewModelScope.launch {
                        // If no location can be obtained, the request ends silently with no
                        // message to the user.
                        val point = locationWrapper.getLocation() ?: return@launch
                        yandexSearchManager.moveTo(point)
                        sendAction(MapScreenAction.MoveToUserLocationPoint(point))
                    }

                    PermissionState.Denied,
                    PermissionState.NotDetermined,
                    PermissionState.NotGranted,
                        -> sendAction(MapScreenAction.ShowPermissionDialog)

                    PermissionState.DeniedAlways -> sendAction(MapScreenAction.ShowSettingsDialog())
                }
            }

            MapScreenEvent.ClosePermissionDialog -> {
                sendAction(MapScreenAction.ClosePermissionDialog)
            }

            MapScreenEvent.RequestPermission -> {
                viewModelScope.launch {
                    try {
                        // This suspends until the user answers the system prompt; only a grant
                        // reaches the next line and closes all permission dialogs.
                        permissionsController.providePermission(LocationPermission)
                        sendAction(MapScreenAction.CloseAllPermissionDialogs)
                    } catch (denied: DeniedAlwaysException) {
                        sendAction(MapScreenAction.ShowSettingsDialog())
                    } catch (denied: DeniedException) {
                        // A one-time denial shows nothing
                    } catch (denied: Exception) {
                        sendAction(MapScreenAction.ShowSettingsDialog())
                    }
                }
            }

            MapScreenEvent.OpenSettings -> {
                permissionsController.openAppSettings()
            }

            MapScreenEvent.CloseOpenSettingsDialog -> {
                sendAction(MapScreenAction.CloseSettingsDialog)
            }

            is MapScreenEvent.SetLastShowRegion -> {
                // Cancelling the earlier job means a quick pan does not leave several region
                // requests running.
                pointsJob?.cancel()
                pointsJob = viewModelScope.launch {
                    val boundingBox = viewEvent.boundingBox
                    // The corners map to bounds like this: top-left gives the maximum latitude and
                    // minimum longitude, and bottom-right gives the minimum latitude and maximum
                    // longitude. For example, top-left (55.8, 37.5) and bottom-right (55.7, 37.7)
                    // give latitude 55.7–55.8 and longitude 37.5–37.7.
                    val minLatitude = boundingBox.bottomRight.latitude
                    val maxLongitude = boundingBox.bottomRight.longitude
                    val maxLatitude = boundingBox.topLeft.latitude
                    val minLongitude = boundingBox.topLeft.longitude

                    autoDestRepository.searchAutoDestNearby(
                        minLatitude = minLatitude,
                        maxLatitude = maxLatitude,
                        minLongitude = minLongitude,
                        maxLongitude = maxLongitude,
                    ).onSuccess { coords ->
                        val coordsMap = coords.map { it.toDomain() }
                        // addAll returns true only if at least one new point arrived. A region
                        // that was already loaded does not rebuild the list, and a failed fetch
                        // changes nothing.
                        val isListChanged = autoDestCoordsSet.addAll(coordsMap)
                        if (isListChanged) {
                            // The whole accumulated set is rebuilt, not only the new points. This
                            // resets isSearchResult on every point, dropping any highlight set by
                            // SelectPoint, and it recomputes isSelected from the current
                            // preferences.
                            val list = autoDestCoordsSet.map { result ->
                                val selected = userPreferences?.selectedAutoDest
                                PlaceMarkModel(
                                    id = result.id,
                                    isSelected = result.id == selected?.id,
                                    isSearchResult = false,
                                    isCashless = result.cashless,
                                    isOwn = result.own,
                                    latitude = result.latitudeNum,
                                    longitude = result.longitudeNum,
                                )
                            }
                            setState {
                                copy(points = list)
                            }
                        }
                    }
                }
            }

            MapScreenEvent.ClosePointDetailDialog -> {
                sendAction(MapScreenAction.ClosePointDetailDialog)
            }

            is MapScreenEvent.SelectPoint -> {
                val coords = autoDestCoordsSet.find {
                    it.id == viewEvent.id
                }

                // Points are grouped by exact coordinate equality. For example, if three points
                // with ids 1, 2 and 3 share one building's coordinates, tapping id 2 puts all
                // three in the detail dialog.
                selectedPointsList = autoDestCoordsSet.filter {
                    it.latitudeNum == coords?.latitudeNum && it.longitudeNum == coords.longitudeNum
                }

                val selected = userPreferences?.selectedAutoDest
                val selectedList = selectedPointsList.map { coords ->
                    coords.toItem().copy(
                        isSelected = coords.id == selected?.id
                    )
                }
                // isSearchResult is reused here to highlight only the tapped marker; every other
                // marker is cleared.
                val points = currentState.points.map { result ->
                    result.copy(isSearchResult = result.id == viewEvent.id)
                }
                setState {
                    copy(selectedPoints = selectedList, points = points)
                }
                // The dialog is opened after the state holds the grouped points, so it shows them
                // immediately.
                sendAction(MapScreenAction.OpenPointDetailDialog)
            }

            is MapScreenEvent.SaveAutoDest -> {
                val id = viewEvent.id
                viewModelScope.launch {
                    setState { copy(isLoading = true) }

                    // The city id is captured before the request so it can be compared with the
                    // city the server returns.
                    val cityId = userPreferences?.selectedCity?.id

                    autoDestRepository.checkAutoDest(
                        targetAutoDestId = id
                    ).onSuccess { cityResponse ->
                        val coords = autoDestCoordsSet.find {
                            it.id == id
                        }

                        val selectedAutoDest = userPreferences?.selectedAutoDest
                        // The new selection is built by copying onto the existing
                        // selectedAutoDest. If there is no previous selection, or the point is no
                        // longer in the set, the selection becomes null; selectedServices is
                        // always reset.
                        val newSelected = if (coords != null && selectedAutoDest != null) {
                            selectedAutoDest.copy(
                                id = coords.id,
                                name = coords.name,
                                address = coords.address,
                                reviewsCount = coords.reviewsCount,
                                rating = coords.rating,
                                cashless = coords.cashless,
                                workTime = coords.workTime,
                                latitudeNum = coords.latitudeNum,
                                longitudeNum = coords.longitudeNum,
                                isEDrug = coords.eDrug,
                                isQrCode = coords.qrCodePay,
                                selectedServices = null,
                            )
                        } else {
                            null
                        }
                        // Only the in-memory copy is updated here. If userPreferences was still
                        // null, it stays null.
                        userPreferences = userPreferences?.copy(
                            selectedCity = cityResponse.toCityPreferences(),
                            selectedAutoDest = newSelected,
                        )

                        // Only the saved id is marked selected, and all highlights are cleared.
                        val points = currentState.points.map { result ->
                            result.copy(isSelected = result.id == id, isSearchResult = false)
                        }

                        selectedPointsList = listOf()
                        setState {
                            copy(
                                selectedPoints = emptyList(),
                                isLoading = false,
                                points = points,
                                cityName = userPreferences?.selectedCity?.name ?: ""
                            )
                        }

                        // A city-change event is posted only if a city was known before and the
                        // returned one has a different id. A missing name is sent as an empty
                        // string.
                        if (cityId != null) {
                            if (cityResponse.id != cityId) {
                                EventBus.post(
                                    GlobalEvent.ChangeCityEvent(
                                        cityName = cityResponse.name ?: ""
                                    )
                                )
                            }
                        }

                        // This reads the state after the update above. The flag comes from the
                        // route, so a screen opened with a back button closes after saving.
                        if (currentState.isBackButtonVisible) {
                            CommonNavigator.navigateBack()
                        } else {
                            sendAction(MapScreenAction.ClosePointDetailDialog)
                        }
                    }.onFailure {
                        setState { copy(isLoading = false) }
                        sendAction(MapScreenAction.ClosePointDetailDialog)
                    }

                }
            }

            is MapScreenEvent.OpenPharmacyDetailScreen -> {
                // Only the point id is passed to the detail route.
                CommonNavigator.navigate(
                    Route.AutoDestInfo(
                        autoDestId = viewEvent.id
                    ),
                    false
                )
            }

            MapScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            MapScreenEvent.ShowSearchState -> {
                sendAction(MapScreenAction.ShowSearchState())
            }

            MapScreenEvent.UnselectPointPoint -> {
                // This closes the search UI and forgets the open group. The marker highlight is
                // cleared, but isSelected stays as it was.
                sendAction(MapScreenAction.HideSearchState())
                selectedPointsList = listOf()
                val points = currentState.points.map { result ->
                    result.copy(
                        isSearchResult = false,
                    )
                }
                setState {
                    copy(selectedPoints = listOf(), points = points)
                }
            }

            is MapScreenEvent.SetCashless -> {
                // This only stores the flag and asks the map to redraw; the points list itself is
                // not filtered here.
                setState {
                    copy(isCashless = viewEvent.checked)
                }
                sendAction(MapScreenAction.RedrawCashlessPoint(viewEvent.checked))
            }

            is MapScreenEvent.SetSearchText -> {
                // The previous value returned by getAndUpdate is discarded, so this simply sets
                // the new text for the debounced search.
                searchTextFlow.getAndUpdate { viewEvent.text }
            }
        }
    }

}
