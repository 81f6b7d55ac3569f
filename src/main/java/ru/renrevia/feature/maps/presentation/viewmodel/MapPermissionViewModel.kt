/*
 * Drives the screen that asks for location permission. A RequestPermission event launches a
 * coroutine in viewModelScope that asks the permissions controller for location access, then
 * routes by outcome. A grant goes back to the previous screen. A permanent denial or any
 * unexpected failure moves to the settings screen, and a one-time denial leaves the user here to
 * try again. Close simply navigates back, and since the view state is never changed, every outcome
 * shows up only as navigation.
 */
package ru.renrevia.feature.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.location.LocationPermission
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.maps.domain.model.MapPermissionScreenAction
import ru.renrevia.feature.maps.domain.model.MapPermissionScreenEvent
import ru.renrevia.feature.maps.domain.model.MapPermissionViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MapPermissionViewModel(val permissionsController: PermissionsController) :
    BaseSharedViewModel<MapPermissionViewState, MapPermissionScreenAction, MapPermissionScreenEvent>(
        MapPermissionViewState()
    ) {
    
    override fun onEvent(event: MapPermissionScreenEvent) {
        when (event) {
            MapPermissionScreenEvent.RequestPermission -> {
                viewModelScope.launch {
                    try {
                        permissionsController.providePermission(LocationPermission)
                        CommonNavigator.navigateBack()
                    } catch (deniedAlwaysException: DeniedAlwaysException) {
                        CommonNavigator.navigate(Route.MapOpenSettings, shouldClearBackStack = true)
                    } catch (deniedException: DeniedException) {
                        // Denied this time: stay on the screen
                    } catch (cancellationException: CancellationException) {
                        // Rethrown so the coroutine still cancels when viewModelScope is cleared.
                        // Without it, the generic Exception branch below would swallow the
                        // cancellation and navigate.
                        throw cancellationException
                    } catch (exception: Exception) {
                        CommonNavigator.navigate(Route.MapOpenSettings, shouldClearBackStack = true)
                    }
                }
            }
            
            MapPermissionScreenEvent.Close -> {
                CommonNavigator.navigateBack()
            }
        }
    }
}
