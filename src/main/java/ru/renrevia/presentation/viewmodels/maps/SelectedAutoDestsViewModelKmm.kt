/*
 * View model for a sheet that lists the user's pickup point history and lets one be chosen.
 * Start-up loads the history and gives it, with the route's city data and the current selection,
 * to DrawerAutoDestInteractor. The interactor hands back view types through drawerCallback, and
 * those become screenState. A click shows the new selection at once, then saves it through the
 * repository. On success it posts global events and closes the sheet; on failure it restores the
 * earlier selection.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.maps.selectedAutoDests.DrawerAutoDestInteractor
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestDrawerCallback
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestScreenState
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestsCallbackContainer
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestsModel
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestViewAction
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestViewEvent
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.toAlertError
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

abstract class SelectedAutoDestsViewModelKmm(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val repository: IAutoDestRepository = Inject.directDI.instance()

    /**
     * The route supplies the first selected id, the city id and the prepositional city name used
     * for every rebuild.
     */
    private val route = savedStateHandle.toRoute<Route.SelectedAutoDests>()

    private val _screenState = MutableStateFlow(SelectedAutoDestScreenState(emptyList()))
    val screenState: StateFlow<SelectedAutoDestScreenState> = _screenState.asStateFlow()

    /**
     * One buffer slot lets tryEmit, which does not suspend, pass an action to a subscriber that is
     * still busy; with no subscriber the action is dropped.
     */
    private val _viewActions = MutableSharedFlow<SelectedAutoDestViewAction>(extraBufferCapacity = 1)
    val viewActionsFlow = _viewActions.asSharedFlow()

    private val drawerInteractor = DrawerAutoDestInteractor()
    private val callbackContainer = SelectedAutoDestsCallbackContainer().apply {
        // Only OnAutoDestClick events are handled; any other event from the container is ignored.
        callback = { if (it is SelectedAutoDestViewEvent.OnAutoDestClick) onAutoDestClick(it.autoDestId) }
    }

    private var autoDests: List<PharmacyInfoModel> = emptyList()
    private var selectedAutoDestId: String? = route.autoDestId
    private var previousAutoDestId: String? = null

    init {
        // The callback is set before the history load starts, so the first rebuild reaches
        // screenState.
        drawerInteractor.drawerCallback = this::updateScreenDrawerState
        launchDefault {
            // A failed or null result becomes an empty list, so the drawer is still built.
            autoDests = repository.getAutoDestHistory(null).getOrNull()?.map { it.toModel() }
                ?: emptyList()
            rebuildDrawer()
        }
    }

    /**
     * Reads autoDests and selectedAutoDestId at call time, so it must run again after either one
     * changes.
     */
    private fun rebuildDrawer() {
        drawerInteractor.updateViewType(
            with(route) {
                SelectedAutoDestsModel(
                    callbackContainer = callbackContainer,
                    listPharmModel = autoDests,
                    selectedAutoDestId = this@SelectedAutoDestsViewModelKmm.selectedAutoDestId,
                    cityId = cityId,
                    prepositionalCityName = prepositionalCityName
                )
            }
        )
    }

    private fun updateScreenDrawerState(drawerCallback: SelectedAutoDestDrawerCallback) {
        _screenState.update {
            it.copy(viewTypes = drawerCallback.viewTypes)
        }
    }

    private fun onAutoDestClick(autoDestId: String) {
        // The old id is kept so that a failed save can put it back.
        previousAutoDestId = selectedAutoDestId
        selectedAutoDestId = autoDestId
        // The drawer is rebuilt before the request, so the tapped point shows as selected while
        // the save is in progress.
        rebuildDrawer()
        launchDefault {
            loadingState.emit(true)
            val previousCityId = route.cityId
            repository.putUserAutoDest(autoDestId).fold(
                onSuccess = { autoDest ->
                    loadingState.emit(false)
                    // The saved pickup point belongs to another city: switch the app's city
                    if (autoDest != null && previousCityId != null && autoDest.id != previousCityId) {
                        EventBus.post(
                            GlobalEvent.ChangeCityEvent(
                                cityName = autoDest.name.orEmpty()
                            )
                        )
                    }
                    EventBus.post(GlobalEvent.ReloadSelectedAutoDest)
                    _viewActions.tryEmit(SelectedAutoDestViewAction.CloseDialog)
                },
                onFailure = { error ->
                    loadingState.emit(false)
                    error.toResponseError()?.run {
                        toAlertError()?.message?.let { message ->
                            onShowStringError.tryEmit(message)
                        }
                        // Saving failed: restore the previous selection
                        selectedAutoDestId = previousAutoDestId
                        rebuildDrawer()
                    }
                }
            )
        }
    }

    /** The sheet's cancel button: the sheet closes with the selection as it stands. */
    fun finalizeWork() {
        // Closes the sheet without calling the repository, using the same action as a successful
        // save.
        _viewActions.tryEmit(SelectedAutoDestViewAction.CloseDialog)
    }
}
