/*
 * Builds one remembered Yandex MapView, connects it to MapViewModel and shows three bottom-sheet
 * dialogs over it. Data reaches the map two ways: screenState feeds the points effect, which
 * creates or updates placemarks, and actionFlow delivers one-off actions that the action effect
 * turns into camera moves, dialog and search flags, or placemark visibility changes. Both effects
 * read and write the same drawer.placeMarks map, keyed by point id, which tracks every placemark
 * already on the map. A dialog's flag is set to true before its sheet can appear, and it is
 * cleared only when its sheet-state job completes, so the sheet stays composed until that job
 * ends.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer

import dev.icerock.moko.permissions.compose.BindEffect

import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.domain.map.PlaceMarkContainer
import ru.renrevia.androidApp.presentation.screens.maps.compose.subview.OpenSettingsDialog
import ru.renrevia.androidApp.presentation.screens.maps.compose.subview.PermissionDialog
import ru.renrevia.androidApp.presentation.screens.maps.compose.subview.PointDetailBottomSheet
import ru.renrevia.androidApp.utils.collectAsLazyState
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.maps.MapObjectDrawer
import ru.renrevia.androidApp.utils.maps.moveToPoint
import ru.renrevia.domain.maps.models.MapScreenAction
import ru.renrevia.presentation.viewmodels.maps.MapViewModel

import unnamed.MapCameraListener
import unnamed.MapLifecycleEffect
import unnamed.SearchCallback

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YandexMapScreen(viewModel: MapViewModel = viewModel()) {
    // Binds the view model's permissions controller to this composition so that its permission
    // requests can run.
    BindEffect(viewModel.permissionsController)
    // Each dialog has its own sheet state, and the close actions below call into the matching one.
    val openSettingsSheetStateState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val permissionState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheet3 = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()
    // Remembered so that the same listener instance is registered on the map once at creation and
    // is not recreated on recomposition.
    val listener = remember { MapCameraListener(viewModel) }
    val searchStateVisible = remember { mutableStateOf(false) }
    // The unkeyed remember creates this MapView once per composition, so night mode comes from the
    // theme at that moment only.
    val mapView = remember {
        MapView(context).apply {
            map.setMapStyle("[{\"stylers\": { \"saturation\": -1 }}]")
            map.addCameraListener(listener)
            map.isNightModeEnabled = isDarkTheme
        }
    }
    // Starts as null and is created on the first MoveToUserLocationPoint action, so at most one
    // layer is attached.
    val userLocationLayerState = remember { mutableStateOf<UserLocationLayer?>(null) }
    // The drawer owns placeMarks and clusterCollection, which both effects below share; it also
    // forwards events to the view model.
    val drawer = remember { MapObjectDrawer(context, mapView, viewModel::obtainEvent) }

    val pointsState = FlowKt.c(viewModel.screenState).collectAsMutableState()
    val actionState = FlowKt.z(viewModel.actionFlow).collectAsLazyState()

    var showSettingsDialog = remember { mutableStateOf(false) }
    var showPermissionDialog = remember { mutableStateOf(false) }
    // Unlike the other two flags, this one is saveable, so an open point-detail sheet survives
    // recreation of the activity.
    val showPointDetailDialog = rememberSaveable { mutableStateOf(false) }

    // Each sheet is composed only while its flag is true, and the actions in the effect below
    // toggle those flags.
    if (showSettingsDialog.value) {
        OpenSettingsDialog(
            settingsSheetState = openSettingsSheetStateState,
            viewEvent = viewModel::obtainEvent,
        )
    }

    if (showPermissionDialog.value) {
        PermissionDialog(
            settingsSheetState = permissionState,
            viewEvent = viewModel::obtainEvent,
        )
    }

    if (showPointDetailDialog.value) {
        PointDetailBottomSheet(
            pointsState.value,
            settingsSheetState = sheet3,
            viewEvent = viewModel::obtainEvent,
        )
    }
    // Keyed on lifecycleOwner, so the map lifecycle effect is rebuilt when the owner changes.
    DisposableEffect(
        lifecycleOwner,
        MapLifecycleEffect(
            lifecycleOwner,
            context,
            mapView,
            viewModel,
            15)
    )
    // Restarts only when a new, unequal action arrives. A restart cancels the previous run and its
    // launched child jobs, and their invokeOnCompletion handlers still fire on cancellation, so
    // the flags are cleared anyway.
    LaunchedEffect(actionState.value) {
        when (val action = actionState.value) {
            is MapScreenAction.MoveToPoint -> mapView.moveToPoint(
                Point(
                    action.point.latitude,
                    action.point.longitude
                ), action.zoom
            )

            is MapScreenAction.ZoomMinus -> {
                // Для зуммирования используем текущий уровень и целевую точку
                val currentZoom = mapView.map.cameraPosition.zoom
                // The camera keeps its current target, so zooming happens around the point already
                // in the centre.
                val currentTarget = mapView.map.cameraPosition.target

                // Уменьшаем зум
                val newZoom = currentZoom - 1f
                // Zooming out from 10.2 would give 9.2, which is below 9.5, so the camera does not
                // move at all; the zoom is never clamped to 9.5.
                if (newZoom >= 9.5f) { // минимальный зум
                    val cameraPosition = com.yandex.mapkit.map.CameraPosition(
                        currentTarget,
                        newZoom,
                        0f,
                        0f
                    )
                    // Tilt and azimuth are passed as 0, so any tilt or rotation is reset to 0
                    // along with the 0.25-second smooth zoom.
                    mapView.map.move(
                        cameraPosition,
                        Animation(Animation.Type.SMOOTH, 0.25f),
                        null
                    )
                }
            }

            is MapScreenAction.ZoomPlus -> {
                // Для зуммирования используем текущий уровень и целевую точку
                val currentZoom = mapView.map.cameraPosition.zoom
                val currentTarget = mapView.map.cameraPosition.target

                // Увеличиваем зум
                val newZoom = currentZoom + 1f
                // Zooming in from 20.5 would give 21.5, which is above 21, so the step is skipped
                // entirely instead of stopping at 21.
                if (newZoom <= 21f) { // максимальный зум
                    val cameraPosition = com.yandex.mapkit.map.CameraPosition(
                        currentTarget,
                        newZoom,
                        0f,
                        0f
                    )
                    mapView.map.move(
                        cameraPosition,
                        Animation(Animation.Type.SMOOTH, 0.25f),
                        null
                    )
                }
            }

            is MapScreenAction.ShowSettingsDialog -> {
                // The flag is raised before the job starts, so the sheet is already in composition
                // when its state is driven.
                showSettingsDialog.value = true
                val job = launch {
                    openSettingsSheetStateState.d()
                }
                // This handler runs on normal completion and also on cancellation.
                job.invokeOnCompletion {
                    showPermissionDialog.value = false
                }
            }

            is MapScreenAction.ShowPermissionDialog -> {
                showPermissionDialog.value = true
                val job = launch {
                    openSettingsSheetStateState.d()
                }
                job.invokeOnCompletion {
                    showSettingsDialog.value = false
                }
            }

            is MapScreenAction.MoveToUserLocationPoint -> {
                mapView.moveToPoint(
                    Point(action.point.latitude, action.point.longitude),
                    15f
                )

                // Creating the layer only when it is null keeps repeated location actions from
                // stacking extra user-location layers.
                if (userLocationLayerState.value == null) {
                    userLocationLayerState.value = MapKitFactory.getInstance()
                        .createUserLocationLayer(mapView.mapWindow)
                    userLocationLayerState.value?.isVisible = true
                }
            }

            MapScreenAction.ClosePermissionDialog -> {
                val job = launch { permissionState.d() }
                job.invokeOnCompletion {
                    showPermissionDialog.value = false
                }
            }

            MapScreenAction.CloseSettingsDialog -> {
                val job = launch { openSettingsSheetStateState.d() }
                job.invokeOnCompletion {
                    showSettingsDialog.value = false
                }
            }

            // The two jobs run at the same time, and each one clears only its own flag when it
            // finishes.
            MapScreenAction.CloseAllPermissionDialogs -> {
                launch {
                    openSettingsSheetStateState.d()
                }.invokeOnCompletion {
                    showSettingsDialog.value = false
                }

                launch {
                    permissionState.d()
                }.invokeOnCompletion {
                    showPermissionDialog.value = false
                }
            }

            MapScreenAction.ClosePointDetailDialog -> {

                // Only the first selected placemark is found, and if none is selected only the
                // sheet job below runs.
                val placeMarkContainer = drawer.placeMarks.values
                    .firstOrNull { it.placeMarkModel.isSelect == true }

                placeMarkContainer?.let {
                    val mapObject = it.placemarkMapObject
                    // The entry is replaced with an unselected copy so that the points effect's
                    // equality check sees the current state, and the icon is redrawn to match.
                    drawer.placeMarks[it.placeMarkModel.id] = PlaceMarkContainer.create(
                        it.placeMarkModel.copy(isSelect = false),
                        mapObject
                    )
                    mapObject.setIcon(drawer.drawMarker(it.placeMarkModel.copy(isSelect = false)))
                }

                launch {
                    sheet3.d()
                }.invokeOnCompletion {
                    showPointDetailDialog.value = false
                }
            }

            // Only the flag is set here; the sheet content comes from pointsState.
            MapScreenAction.OpenPointDetailDialog -> {
                showPointDetailDialog.value = true
            }

            is MapScreenAction.HideSearchState -> {
                searchStateVisible.value = false
            }

            is MapScreenAction.ShowSearchState -> {
                searchStateVisible.value = true
            }

            is MapScreenAction.RedrawCashlessPoint -> {
                // When the filter is checked, only placemarks whose cashless is exactly true stay
                // visible, so false or null hides them. When it is unchecked, every placemark is
                // shown again.
                drawer.placeMarks.forEach { (_, container) ->
                    if (action.checked) {
                        container.placemarkMapObject.setVisible(container.placeMarkModel.cashless == true)
                    } else {
                        container.placemarkMapObject.setVisible(true)
                    }
                }
            }

            // The action state is null before the first action is collected.
            null -> {}
        }
    }

    // Keyed on the points list, so this runs again only when that list changes; a change in the
    // cashless flag alone does not restart it.
    LaunchedEffect(pointsState.value.points) {
        val points = pointsState.value.points
        val cashlessCheck = pointsState.value.cashless
        // Set only when a placemark is added, because re-clustering is needed for new objects and
        // not for icon or visibility updates.
        var needUpdate = false
        points.forEach { p ->
            if (!drawer.placeMarks.containsKey(p.id)) {
                // A point whose id is not yet tracked gets a new placemark in the cluster
                // collection, using the drawer's marker icon.
                val placemarkMapObject =
                    (drawer.clusterCollection.value as ClusterizedPlacemarkCollection).addPlacemark(
                        Point(p.latitudeNum, p.longitudeNum),
                        drawer.drawMarker(p),
                        IconStyle()
                    )

                if (cashlessCheck) {
                    // This applies the same cashless rule as the RedrawCashlessPoint action: only
                    // true is visible.
                    placemarkMapObject.setVisible(p.cashless == true)
                } else {
                    placemarkMapObject.setVisible(true)
                }
                drawer.placeMarks[p.id] = PlaceMarkContainer(p, placemarkMapObject)
                needUpdate = true
            } else {
                // This guards against the entry vanishing between the containsKey check and this
                // lookup.
                val container = drawer.placeMarks[p.id] ?: return@forEach
                val placemarkMapObject = container.placemarkMapObject
                // The icon is redrawn and the container replaced only when the model differs,
                // which avoids redrawing unchanged markers.
                if (container.placeMarkModel != p) {
                    placemarkMapObject.setIcon(drawer.drawMarker(p))
                    drawer.placeMarks[p.id] = PlaceMarkContainer.create(p, placemarkMapObject)
                }

                if (cashlessCheck) {
                    placemarkMapObject.setVisible(p.cashless == true)
                } else {
                    placemarkMapObject.setVisible(true)
                }
            }
        }

        // Clustering runs only if this pass added at least one placemark, with a cluster radius of
        // 40.0 and a minimum zoom of 20.
        if (points.isNotEmpty() && needUpdate) {
            (drawer.clusterCollection.value as ClusterizedPlacemarkCollection).clusterPlacemarks(
                /* clusterRadius = */ 40.0,
                /* minZoom = */ 20
            )
        }
    }

    // The map view receives the screen state, the shared MapView, the search flag and a search
    // callback bound to the view model.
    YandexMapView(
        screenState = pointsState.value,
        mapView = mapView,
        showSearchState = searchStateVisible.value,
        searchCallback = SearchCallback(viewModel, 2),
    )
}
