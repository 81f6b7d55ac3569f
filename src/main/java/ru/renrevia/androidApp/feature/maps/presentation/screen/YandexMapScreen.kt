/*
 * Hosts a MapKit MapView inside Compose and keeps it in step with MapViewModel. The view, its
 * camera listener, the placemark drawer and the user-location layer are created inside remember,
 * so they outlive recomposition. One-off actions from model.events drive camera moves, zoom steps,
 * navigation, selection reset and cashless filtering. Changes to state.points add or update
 * placemarks in the drawer's placeMarks map, keyed by id. YandexMapView draws the result and sends
 * UI events back to model.onEvent.
 */
package ru.renrevia.androidApp.feature.maps.presentation.screen

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.maps.domain.models.PlaceMarkContainer
import ru.renrevia.androidApp.feature.maps.presentation.view.YandexMapView
import ru.renrevia.androidApp.navigation.bindPermissionsEffect
import ru.renrevia.androidApp.utils.maps.MapObjectDrawer
import ru.renrevia.androidApp.utils.maps.moveCameraToPoint
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.maps.domain.model.MapScreenAction
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.presentation.viewmodel.MapViewModel
import unnamed.MapCameraListener
import unnamed.MapLifecycleObserver

@Composable
fun YandexMapScreen(
    map: Route.YandexMap,
    model: MapViewModel = koinViewModel(parameters = { parametersOf(map) })
) {
    bindPermissionsEffect(model.permissionsController)

    // Remembered so the instance registered on the map below stays the same across recompositions
    // instead of being rebuilt each time.
    val cameraListener: CameraListener = remember { MapCameraListener(model) }

    val context = LocalContext.current
    // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; an undefined or "no" night
    // mode both give false.
    val isNightMode = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    val mapStyle = "[{\"stylers\": { \"saturation\": -1 }}]"
    // Style, listener and night mode are applied only inside remember, so a later theme change
    // does not reach isNightModeEnabled while this view instance lives.
    val mapView = remember {
        MapView(context).apply {
            mapWindow.map.setMapStyle(mapStyle)
            mapWindow.map.addCameraListener(cameraListener)
            mapWindow.map.isNightModeEnabled = isNightMode
        }
    }

    // Null until the first MoveToUserLocationPoint action, and held in remembered state so the
    // layer is created at most once.
    val userLocationLayer = remember { mutableStateOf<UserLocationLayer?>(null) }

    // Shares mapView with the effects below; its placeMarks map, keyed by placemark id, is what
    // both LaunchedEffects read and replace entries in.
    val mapObjectDrawer = remember {
        MapObjectDrawer(
            context = context,
            mapView = mapView,
            onEvent = model::onEvent
        )
    }
    val state by model.state.asStateFlow().collectAsMutableState()
    // The effect keyed on this value restarts whenever a newly received action differs from the
    // previous one.
    val action by model.events.receiveAsFlow().collectAsMutableState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Changed only by ShowSearchState and HideSearchState, then passed to YandexMapView.
    val shouldShowSearch = remember {
        mutableStateOf(false)
    }

    // Keyed on the owner: if it changes, onDispose removes the old observer before the new one is
    // added.
    DisposableEffect(lifecycleOwner) {
        val observer = MapLifecycleObserver(context, mapView, model)
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(action) {
        action?.let {
            when (it) {
                is MapScreenAction.ClosePermissionDialog -> {
                }

                is MapScreenAction.ClosePointDetailDialog -> {
                    // Takes the first entry flagged isSelect. If none is flagged, nothing is
                    // redrawn, but the unselect event below is still sent.
                    val selectedModel =
                        mapObjectDrawer.placeMarks.entries.find { it.value.placeMarkModel.isSelect }?.value

                    selectedModel?.let {
                        // The stored container is replaced by a copy with isSelect false, and the
                        // same map object gets the unselected icon, so the placemark stays on the
                        // map under its id.
                        mapObjectDrawer.placeMarks[selectedModel.placeMarkModel.id] = selectedModel.copy(
                            placeMarkModel = selectedModel.placeMarkModel.copy(isSelect = false),
                        ).also {
                            selectedModel.placemarkMapObject.setIcon(
                                mapObjectDrawer.iconFor(selectedModel.placeMarkModel.copy(isSelect = false))
                            )
                        }
                    }

                    // Sent after the local reset, whether or not a selected placemark was found.
                    model.onEvent(MapScreenEvent.UnselectPointPoint)
                }

                is MapScreenAction.CloseSettingsDialog -> {
                }

                is MapScreenAction.OpenPointDetailDialog -> {
                }

                is MapScreenAction.MoveToPoint -> {
                    // Converts the domain point to a MapKit Point field by field; the zoom comes
                    // from the action.
                    mapView.moveCameraToPoint(
                        point = com.yandex.mapkit.geometry.Point(it.point.latitude, it.point.longitude),
                        zoom = it.zoom
                    )
                }

                is MapScreenAction.ShowPermissionDialog -> {
                    CommonNavigator.navigate(Route.MapPermission, false)
                }

                is MapScreenAction.ShowSettingsDialog -> {
                    CommonNavigator.navigate(Route.MapOpenSettings, false)
                }

                is MapScreenAction.ZoomMinus -> {
                    val mapObject = mapView.mapWindow.map
                    // Both zoom branches read the current camera and keep its target, with azimuth
                    // and tilt set to 0.
                    val zoom = mapObject.cameraPosition.zoom

                    val zoomOut = zoom - 1f
                    val lowerThreshold = 9.5f

                    // Steps down by one only if the result stays at or above 9.5. For example,
                    // from 10.2 the step to 9.2 is refused and the camera stays put, while from 11
                    // it moves to 10.
                    if (zoomOut >= lowerThreshold) {
                        mapView.mapWindow.map.move(
                            CameraPosition(
                                mapObject.cameraPosition.target,
                                zoomOut,
                                0.0f,
                                0.0f
                            ),
                            Animation(Animation.Type.SMOOTH, 0.25f),
                            null
                        )
                    }
                }

                is MapScreenAction.ZoomPlus -> {
                    val mapObject = mapView.mapWindow.map
                    val zoom = mapObject.cameraPosition.zoom

                    // Same pattern upward: from 20.5 the step to 21.5 is refused, while from 20 it
                    // moves to 21 with a 0.25-second smooth animation.
                    val zoomIn = zoom + 1f
                    val upperThreshold = 21f

                    // Moves only when the result does not exceed the map's maximum zoom, 21.
                    if (zoomIn <= upperThreshold) {
                        mapView.mapWindow.map.move(
                            CameraPosition(
                                mapObject.cameraPosition.target,
                                zoomIn,
                                0.0f,
                                0.0f
                            ),
                            Animation(Animation.Type.SMOOTH, 0.25f),
                            null
                        )
                    }
                }

                is MapScreenAction.MoveToUserLocationPoint -> {
                    // Always centres at zoom 15, whatever the current zoom is.
                    mapView.moveCameraToPoint(
                        point = com.yandex.mapkit.geometry.Point(
                            it.userLocationPoint.latitude,
                            it.userLocationPoint.longitude
                        ),
                        zoom = 15f
                    )

                    // The user location layer is created once, on the first request
                    if (userLocationLayer.value == null) {
                        userLocationLayer.value = MapKitFactory.getInstance()
                            .createUserLocationLayer(mapView.mapWindow)

                        // Visibility is set only when the layer is created; later requests just
                        // move the camera.
                        userLocationLayer.value?.isVisible = true
                    }
                }

                is MapScreenAction.HideSearchState -> {
                    shouldShowSearch.value = false
                }

                is MapScreenAction.RedrawCashlessPoint -> {
                    // With the filter on, only cashless placemarks stay visible. With it off,
                    // every placemark is shown again, including ones hidden earlier.
                    val isCashless = it.cashless

                    mapObjectDrawer.placeMarks.entries.forEach {
                        if (isCashless) {
                            it.value.placemarkMapObject.isVisible = it.value.placeMarkModel.cashless
                        } else {
                            it.value.placemarkMapObject.isVisible = true
                        }
                    }
                }

                is MapScreenAction.CloseAllPermissionDialogs -> {

                }

                is MapScreenAction.ShowSearchState -> {
                    shouldShowSearch.value = true
                }
            }
        }
    }

    // Keyed on points only, so a change of state.cashless alone does not restart this effect;
    // cashlessOnly is read fresh on each run.
    LaunchedEffect(state.points) {
        val points = state.points
        val cashlessOnly = state.cashless

        // Becomes true only when this pass adds at least one new placemark; updates to existing
        // entries leave it false.
        var containVisible = false

        points.forEach { placeMarkModel ->
            val id = placeMarkModel.id
            val isCashless = placeMarkModel.cashless

            // Ids not yet in placeMarks get a new placemark in the drawer's clustered collection.
            // Known ids are updated in place, so repeated emissions do not add a second placemark
            // for the same id.
            if (!mapObjectDrawer.placeMarks.containsKey(id)) {

                val point: ClusterizedPlacemarkCollection = mapObjectDrawer.placemarkCollection.value

                point.addPlacemark().run {
                    val placemark = this
                    this.geometry = com.yandex.mapkit.geometry.Point(
                        placeMarkModel.latitudeNum,
                        placeMarkModel.longitudeNum
                    )

                    setIcon(mapObjectDrawer.iconFor(placeMarkModel))
                    setIconStyle(IconStyle())

                    // The filter is applied at creation: with cashlessOnly on, a non-cashless
                    // point is added hidden.
                    this.isVisible = if (cashlessOnly) isCashless else true

                    mapObjectDrawer.placeMarks[id] = PlaceMarkContainer(
                        placeMarkModel = placeMarkModel,
                        placemarkMapObject = placemark
                    ).also { containVisible = true }
                }
            } else {
                // Null here only if the entry disappeared after the containsKey check; in that
                // case the point is skipped.
                val placemark = mapObjectDrawer.placeMarks[id] ?: return@forEach

                // The icon and stored model are refreshed only when the model differs by equals,
                // for example after isSelect flips. Visibility is reapplied either way.
                if (placemark.placeMarkModel != placeMarkModel) {
                    placemark.placemarkMapObject.setIcon(
                        mapObjectDrawer
                            .iconFor(placeMarkModel)
                    )
                    mapObjectDrawer.placeMarks[id] = placemark.copy(
                        placeMarkModel = placeMarkModel
                    )
                }

                placemark.placemarkMapObject.isVisible = if (cashlessOnly) isCashless else true
            }
        }

        // Clusters are rebuilt only when new placemarks were added
        if (points.isNotEmpty() && containVisible) {
            // The values 40.0 and 20 are passed as the cluster radius and minimum zoom arguments
            // of clusterPlacemarks.
            mapObjectDrawer.placemarkCollection.value.clusterPlacemarks(
                40.0,
                20
            )
        }
    }

    // The trailing lambda sends every UI event from the view to model.onEvent, the same function
    // the drawer was given.
    YandexMapView(
        viewState = state,
        mapView = mapView,
        shouldShowSearchState = shouldShowSearch.value
    ) { model.onEvent(it) }
}
