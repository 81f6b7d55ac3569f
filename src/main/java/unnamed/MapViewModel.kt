/*
 * View model for the map screen. handleIntent turns each MapIntent1 into one of four things: a
 * state update, a one-off effect, a StreamHub call, or a launched coroutine. At construction it
 * launches MapSyncCoroutine jobs with modes 3, 1 and 2. Area loads go through a single areaJob, so
 * a new area cancels the load still running. Point clicks read the points set and userPreferences
 * to build the selected items and to flag the clicked info.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.HashSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MapViewModel(
    val mapScreenState: MapScreenState,
    val mapInteractor: MapInteractor,
    val profileSource: ProfileSource,
    val mapSettings: MapSettings,
    val permissionsController: PermissionsController,
    val selectionStore: MapSelectionStore,
) : BaseViewModel<MapUiState>(MapUiState()) {

    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Holds the latest area load, so the next AreaChanged can cancel it before starting another.
     */
    var areaJob: Job? = null
    /**
     * Stored as a HashSet, so lookups by id scan it in no fixed order.
     */
    val points: HashSet<MapPoint> = HashSet<MapPoint>()
    /**
     * Holds the points at the clicked point's coordinates, and is emptied when the selection is
     * cleared.
     */
    var selectedPoints: List<MapPoint> = emptyList()
    /**
     * Read on point clicks to mark the item whose id matches the saved selected point.
     */
    var userPreferences: UserPreferencesModel? = null

    init {
        viewModelScope.launch(block = MapSyncCoroutine(this, null, 3))
        viewModelScope.launch(block = MapSyncCoroutine(this, null, 1))
        viewModelScope.launch(block = MapSyncCoroutine(this, null, 2))
    }

    fun handleIntent(intent: MapIntent1) {
        val intentVal = intent
        // Object intents are matched with ==, and intents that carry data are matched with is
        // before their fields are read.
        if (intentVal == PrimaryActionClicked) {
            emit(PrimaryActionEffect())
        } else if (intentVal == SecondaryActionClicked) {
            emit(SecondaryActionEffect())
        } else if (intentVal == RefreshRequested) {
            viewModelScope.launch(block = MapSyncCoroutine(this, null, 0))
        } else if (intentVal == BackClicked) {
            StreamHub.pop()
        } else if (intentVal is AreaChanged) {
            val area = intentVal.area
            val job = areaJob
            if (job != null) {
                // Cancelling first stops an older, slower load from finishing after the newer one.
                job.cancel(null)
            }
            areaJob = viewModelScope.launch(block = MapLoadCoroutine(this, area, null, 6))
        } else if (intentVal is PointClicked) {
            val pointId = intentVal.id
            // When no point has this id, point is null, the filter below keeps nothing, and items
            // ends up empty.
            val point = points.firstOrNull { candidate -> candidate.id == pointId }
            // Every point that shares the clicked point's coordinates.
            selectedPoints = points.filter { candidate ->
                point != null && candidate.latitude == point.latitude && candidate.longitude == point.longitude
            }
            val items = selectedPoints.map { selected ->
                val item = selected.toListItem()
                val isSaved = selected.id == userPreferences?.selectedPoint?.id
                item.copy(isSelected = isSaved)
            }
            // Only the info whose id was clicked gets cashless = true, and every other info is
            // reset to false.
            val infos = state.value.infos.map { mapScreenInfo ->
                if (mapScreenInfo.id == pointId) mapScreenInfo.copy(cashless = true)
                else mapScreenInfo.copy(cashless = false)
            }
            updateState(state.value.copy(items = items, infos = infos))
            emit(PointSelectedEffect())
        } else if (intentVal == InfoClicked) {
            emit(InfoEffect())
        } else if (intentVal is RouteRequested) {
            val route = intentVal.route
            StreamHub.send(RouteEvent(route), false)
        } else if (intentVal is PointActionRequested) {
            val id = intentVal.id
            viewModelScope.launch(block = SuspendTask(this, id, null, 27))
        } else if (intentVal == RetryRequested) {
            // The sync and the load are separate launches, so they run side by side and neither
            // waits for the other.
            viewModelScope.launch(block = MapSyncCoroutine(this, null, 5))
            viewModelScope.launch(block = MapLoadCoroutine(this, null, 7))
        } else if (intentVal == MoreClicked) {
            emit(MoreEffect())
        } else if (intentVal == SelectionCleared) {
            emit(SelectionClearedEffect())
            selectedPoints = emptyList()
            // Clearing resets cashless on every info and empties the items, which undoes what a
            // point click set.
            val infos = state.value.infos.map { mapScreenInfo ->
                mapScreenInfo.copy(cashless = false)
            }
            updateState(state.value.copy(items = emptyList(), infos = infos))
        } else if (intentVal is ToggleChanged) {
            val enabled = intentVal.enabled
            updateState(state.value.copy(isToggled = enabled))
            emit(ToggleChangedEffect(enabled))
        } else if (intentVal is QueryChanged) {
            val query = intentVal.query
            // Compare-and-set loop that replaces the current query.
            var older: String
            // compareAndSet compares with equals, so the loop exits on the first pass unless
            // another writer changes the value in between.
            do {
                older = searchQuery.value
            } while (!searchQuery.compareAndSet(older, query))
        } else {
            // Reached by any intent that no branch above matches.
            ErrorReporter.noWhenBranch()
        }
    }
}
