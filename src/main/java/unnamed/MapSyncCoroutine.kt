/*
 * Runs suspendable sync routines on behalf of a CartViewModel2, reading its location, profile and
 * state sources and feeding results back through handleIntent or updateState. Permission syncing
 * is the entry that can start point syncing on viewModelScope. City and cart syncing both refetch
 * the user into selectedOffer before reading it. Several routines cast the current state to
 * MapScreenViewState, so they assume the map screen state is active.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class MapSyncCoroutine(
    private val viewModel: CartViewModel2
) {
    suspend fun syncPermission(){
        // Only NORMAL starts a location fetch; DENIED, NOT_DETERMINED and PRECISE all ask via the
        // dialog, and RESTRICTED sends the user to settings instead.
        when(viewModel.router.checkPermissions(LOCATION)) {
            DENIED -> viewModel.handleIntent(UserIntent.ShowPermissionDialog())
            NOT_DETERMINED -> viewModel.handleIntent(UserIntent.ShowPermissionDialog())
            // Launched rather than awaited, so syncPermission returns without waiting for the
            // location fetch.
            NORMAL -> viewModel.viewModelScope.launch {
                syncPoint()
            }
            PRECISE -> viewModel.handleIntent(UserIntent.ShowPermissionDialog())
            RESTRICTED -> {
                viewModel.handleIntent(UserIntent.ShowPermissionSettings())

            }
        }
    }

    suspend fun syncLocation() {
        viewModel.analytics.apply {
            // The position may be null, in which case the suggest options receive a null user
            // position.
            val point = viewModel.pricing.fetchLocation()
            suggestOptions.apply {
                setUserPosition(point?.toPoint())
            }
            // Camera moves are translated from a bounding box into a camera position before
            // reaching the view model.
            onCameraPositionListener = { boundingBox ->
                viewModel.handleIntent(UserIntent.OnCameraPositionChanged(boundingBox.cameraPositionByBbox()))

            }
            onSuggestListener = {


            }
        }


    }

    suspend fun syncTimeout()  {

        // debounce forwards a state only after 300 ms with no newer value, so a burst of edits
        // triggers one auto-save; collect keeps this call suspended while the flow stays active.
        viewModel.stateFlow
            .debounce(300.milliseconds)
            .collect {
                viewModel.handleIntent(UserIntent.AutoSaveOnTimeoutEnd)
            }

    }

     suspend fun syncCity() {
    viewModel.selectedOffer =
        viewModel.profileSource.dispatcher.fetchUser()
    // Centre of the selected city's bounds
    val targetPoint =
        viewModel.selectedOffer?.selectedCity?.let {
            // Midpoint of the bounds: southWest lat 55.5 and northEast lat 56.0 give 55.75. Any
            // missing corner coordinate counts as 0.0; without bounds no point is produced.
            it.bounds?.let {
                GeoPoint(
                    ((it.southWest?.lat ?: 0.0) + (it.northEast?.lat ?: 0.0)) / 2,
                    ((it.northEast?.lon ?: 0.0) + (it.southWest?.lon ?: 0.0)) / 2
                )
            }
        }

    // Throws ClassCastException if the current state is not a MapScreenViewState.
    val state = viewModel.state.value as MapScreenViewState
    viewModel.updateState(
        state.copy(
            cityName = viewModel.selectedOffer?.selectedCity?.name.orEmpty(),
            isBackButtonEnabled = viewModel.repository.canGoBack,
        )
    )
    // Centring and the search area are both skipped when the city or its bounds are missing.
    targetPoint?.let {


        viewModel.handleIntent(
            UserIntent.CenterOnPoint(
                it, 9.5f
            )
        )

        viewModel.analytics.let {
            // The search area spans the city's southWest to northEast corners, with missing
            // coordinates again replaced by 0.0.
            it.searchArea = BoundingBox(
                Point(
                    viewModel.selectedOffer?.selectedCity?.bounds?.southWest?.lat ?: 0.0,
                    viewModel.selectedOffer?.selectedCity?.bounds?.southWest?.lon ?: 0.0
                ),
                Point(
                    viewModel.selectedOffer?.selectedCity?.bounds?.northEast?.lat ?: 0.0,
                    viewModel.selectedOffer?.selectedCity?.bounds?.northEast?.lon ?: 0.0
                )
            )
        }
    }


}

     suspend fun syncPoint() {
            // When no location is available, nothing changes.
            viewModel.pricing.fetchLocation()?.let { location ->
                viewModel.analytics.suggestOptions.setUserPosition(location.toPoint())
                viewModel.handleIntent(
                    UserIntent.CenterOnUser(
                        location
                    )
                )
            }
        }

    suspend fun syncCartItems(){
        viewModel.selectedOffer = viewModel.profileSource.dispatcher.fetchUser()

        // A pickup is marked selected only when its name equals the selected auto destination's
        // id; every other pickup is cleared.
        val currentPickups = viewModel.state
            .value
            .let { state ->
                state as MapScreenViewState
            }
            .pickups
            .map { item ->
                item.copy(
                    isSelected = item.name == viewModel.selectedOffer?.selectedAutoDest?.id
                )
            }
        // Locations get the same name-to-id match in booleanName, and both lists are written in
        // one state update.
        viewModel
            .state
            .value
            .let { state ->
                state as MapScreenViewState
            }.copy(
                pickups = currentPickups,
                locations = viewModel.state
                    .value
                    .let { state ->
                        state as MapScreenViewState
                    }.locations.map {
                        it.copy(
                            booleanName = it.name == viewModel.selectedOffer?.selectedAutoDest?.id,
                        )
                    },
            ).also {
                viewModel.updateState(
                    it
                )
            }
    }
}
