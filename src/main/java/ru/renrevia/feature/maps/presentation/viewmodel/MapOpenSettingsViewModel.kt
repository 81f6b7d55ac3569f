/*
 * Serves the screen that sends the user to system settings for location access. The view model
 * starts from a default view state and never changes it. Each of its two events only triggers a
 * side effect.
 */
package ru.renrevia.feature.maps.presentation.viewmodel

import dev.icerock.moko.permissions.PermissionsController
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.maps.domain.model.MapOpenSettingsScreenAction
import ru.renrevia.feature.maps.domain.model.MapOpenSettingsScreenEvent
import ru.renrevia.feature.maps.domain.model.MapOpenSettingsViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MapOpenSettingsViewModel(val permissionsController: PermissionsController) :
    BaseSharedViewModel<MapOpenSettingsViewState, MapOpenSettingsScreenAction, MapOpenSettingsScreenEvent>(
        MapOpenSettingsViewState()
    ) {

    override fun onEvent(event: MapOpenSettingsScreenEvent) {
        when (event) {
            // Only opens the app's system settings page. This handler does not navigate, and
            // nothing here reacts when the user returns.
            MapOpenSettingsScreenEvent.OpenSettings -> permissionsController.openAppSettings()
            MapOpenSettingsScreenEvent.Close -> CommonNavigator.navigateBack()
        }
    }

}
