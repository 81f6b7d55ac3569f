/*
 * Composes the order detail screen by wiring the view model to a map, four bottom sheets and
 * system intents. Screen state and one-shot actions both come from the view model; UI events
 * travel back through model.doAction. Each action the view model emits is handled once per change
 * in a keyed effect, which either toggles a sheet flag, hides a sheet, opens a map or dialer, or
 * turns on the user location layer. A second effect redraws the destination placemark only when
 * the destination id changes. The map view is kept in step with the lifecycle owner's start and
 * stop events.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer

import dev.icerock.moko.permissions.compose.BindEffect

import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.presentation.screens.orders.compose.CancelOrderBottomSheet
import ru.renrevia.androidApp.presentation.screens.orders.compose.ShowCancelSuccessBottomSheet
import ru.renrevia.androidApp.presentation.screens.orders.compose.ShowDeleteOrderBottomSheet
import ru.renrevia.androidApp.utils.callPhone
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.maps.MapPointDrawer
import ru.renrevia.androidApp.utils.maps.moveTo
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenAction
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenUiAction
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailsAutoDestInfo
import ru.renrevia.presentation.viewmodels.orders.DetailOrderInfoViewModel

@Composable
fun OrderDetailInfoScreen(model: DetailOrderInfoViewModel = viewModel()) {
    // State from the view model is read through delegates, so later branches must cast explicitly
    // because delegated properties cannot be smart cast.
    val viewState by FlowKt.c(model.screenState).collectAsMutableState()
    val actionState by FlowKt.z(model.actionState).collectAsMutableState()

    // Binds the view model's permissions controller to this composition so that it can show
    // permission requests here.
    BindEffect(model.permissionsController)

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // These flags decide whether each sheet is in the composition at all; the matching sheet
    // states below only animate it, so a flag is cleared once its hide animation finishes.
    val showDeleteOrder = remember { mutableStateOf(false) }
    val showCancelOrder = remember { mutableStateOf(false) }
    val showSuccessCancelOrder = remember { mutableStateOf(false) }
    val showStatusInfo = remember { mutableStateOf(false) }

    val deleteOrderSheetState = rememberModalBottomSheetState()
    val cancelOrderSheetState = rememberModalBottomSheetState()
    val successCancelOrderSheetState = rememberModalBottomSheetState()
    val statusInfoSheetState = rememberModalBottomSheetState()

    val userLocationLayer: MutableState<UserLocationLayer?> = remember { mutableStateOf(null) }
    // Remembered so that the same listener instance is attached to the map on every recomposition.
    val cameraLocationListener = remember { MapCameraListener() }
    val isDarkMod = isSystemInDarkTheme()
    // The map view is created once per composition; the dark theme value is read only at that
    // moment.
    val mapView = remember {
        MapView(context).apply {
            map.setMapStyle("[{\"stylers\": { \"saturation\": -1 }}]")
            map.addCameraListener(cameraLocationListener)
            map.isNightModeEnabled = isDarkMod
        }
    }

    // Remembered alongside the map view so that its lastModel survives recompositions and stops
    // repeated redraws.
    val mapPointDrawer = remember { MapPointDrawer(context, mapView) }

    DisposableEffect(lifecycleOwner) {
        // keeps the map in step with the screen lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // MapKit is started before the view and stopped after it, so the shutdown reverses
                // the startup order.
                Lifecycle.Event.ON_START -> {
                    MapKitFactory.getInstance().onStart()
                    mapView.onStart()
                }
                Lifecycle.Event.ON_STOP -> {
                    mapView.onStop()
                    MapKitFactory.getInstance().onStop()
                }
                else -> {}
            }
        }
        // The observer is removed when the effect leaves the composition or the lifecycle owner
        // changes, which stops callbacks to a stale map view.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    if (showDeleteOrder.value) {
        ShowDeleteOrderBottomSheet(deleteOrderSheetState,
            viewState.isBtnDeleteLoading,
            {
                model.doAction(OrderDetailScreenUiAction.CloseDeleteOrderDialogAndScreen())
            },
            {
                model.doAction(OrderDetailScreenUiAction.ClickBtnCancelDeleteOrder())
            }
        )
    }

    if (showCancelOrder.value) {
        CancelOrderBottomSheet(
            cancelOrderSheetState,
            viewState.isBtnCancelLoading,
            {
                model.doAction(OrderDetailScreenUiAction.CloseCancelOrderDialog())
            },
            {
                model.doAction(OrderDetailScreenUiAction.ClickBtnCancelCancelOrder())
            }
        )
    }

    if (showSuccessCancelOrder.value) {
        ShowCancelSuccessBottomSheet(
            successCancelOrderSheetState
        ) {
            // The flag is cleared only if the sheet really ended up hidden; if the hide is
            // interrupted, the sheet stays in the composition.
            coroutineScope.launch { successCancelOrderSheetState.hide() }
                .invokeOnCompletion {
                    if (!successCancelOrderSheetState.isVisible) {
                        showSuccessCancelOrder.value = false
                    }
                }
        }
    }

    if (showStatusInfo.value) {
        StatusInfoBottomSheet(statusInfoSheetState, viewState) {
            model.doAction(OrderDetailScreenUiAction.ClickBtnCloseStatusInfo())
        }
    }

    // Runs again only when actionState differs from the previous key, so each new action value is
    // handled once.
    LaunchedEffect(actionState) {
        when (actionState) {
            is OrderDetailScreenAction.BuildRoute -> {
                val action = actionState as OrderDetailScreenAction.BuildRoute
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=${action.autoDestLat},${action.autoDestLong}")
                )
                // startActivity throws when no app handles the geo intent, and the catch then
                // opens a web map instead; that second launch is not guarded.
                try {
                    context.startActivity(mapIntent)
                } catch (e: Exception) {
                    val url =
                        "https://yandex.com/maps/?pt=${action.autoDestLong},${action.autoDestLat}&z=16"
                    val yandexUri = Uri.parse(url)
                    context.startActivity(Intent(Intent.ACTION_VIEW, yandexUri))
                }
            }
            // invokeOnCompletion also runs if the hide is cancelled, so the flag is always reset
            // here.
            OrderDetailScreenAction.CloseCancelOrderDialog ->
                coroutineScope
                    .launch { cancelOrderSheetState.hide() }
                    .invokeOnCompletion { showCancelOrder.value = false }
            OrderDetailScreenAction.CloseDeleteOrderDialog ->
                coroutineScope
                    .launch { deleteOrderSheetState.hide() }
                    .invokeOnCompletion { showDeleteOrder.value = false }
            // Handled here only by hiding the delete sheet and clearing its flag, exactly like
            // CloseDeleteOrderDialog.
            OrderDetailScreenAction.CloseDeleteOrderDialogAndScreen ->
                coroutineScope
                    .launch { deleteOrderSheetState.hide() }
                    .invokeOnCompletion { showDeleteOrder.value = false }
            OrderDetailScreenAction.CloseStatusInfo ->
                coroutineScope
                    .launch { statusInfoSheetState.hide() }
                    .invokeOnCompletion { showStatusInfo.value = false }
            is OrderDetailScreenAction.CallAutoDestPhone -> {
                val action = actionState as OrderDetailScreenAction.CallAutoDestPhone
                context.callPhone(action.phone)
            }
            // The layer is created at most once and kept in state, so later ShowUserLocation
            // actions do nothing.
            OrderDetailScreenAction.ShowUserLocation -> {
                if (userLocationLayer.value == null) {
                    userLocationLayer.value =
                        MapKitFactory.getInstance().createUserLocationLayer(mapView.mapWindow)
                    userLocationLayer.value?.isVisible = true
                }
            }
            OrderDetailScreenAction.OpenCancelOrderDialog -> showCancelOrder.value = true
            OrderDetailScreenAction.OpenDeleteOrderDialog -> showDeleteOrder.value = true
            // The cancel sheet is removed at once, without a hide animation, as the success sheet
            // takes its place.
            OrderDetailScreenAction.OpenSuccessCancelOrderDialog -> {
                showSuccessCancelOrder.value = true
                showCancelOrder.value = false
            }
            OrderDetailScreenAction.OpenStatusInfo -> showStatusInfo.value = true
            // Before the first action arrives there is nothing to do.
            null -> {}
        }
    }

    // Restarts whenever the destination info changes; nothing is drawn for any other
    // OrderDetailsAutoDestInfo variant.
    LaunchedEffect(viewState.autoDestInfo) {
        val infoModel = viewState.autoDestInfo

        if (infoModel is OrderDetailsAutoDestInfo.AutoDestInfoModel) {
            with(mapPointDrawer) {
                // Comparing ids with the drawer's last model skips the redraw and camera move when
                // the same destination is emitted again.
                if (infoModel.id != lastModel?.id) {
                    // Clearing every map object removes the previous placemark, so only one marker
                    // is ever shown.
                    mapView.map.mapObjects.clear()
                    mapView.map.mapObjects.addPlacemark(
                        Point(infoModel.latitude, infoModel.longitude),
                        if (infoModel.own) ownIcon.value else defaultIcon.value,
                        IconStyle()
                    )
                    // определяем как отображать
                    mapView.moveTo(
                        Point(infoModel.latitude, infoModel.longitude)
                    )
                    // Recorded only after a successful redraw, so the next emission with this id
                    // is skipped.
                    lastModel = infoModel
                }
            }
        }
    }

    // Every UI event from the view is forwarded unchanged to the view model.
    orderDetailInfoView(viewState = viewState, mapView = mapView) { action ->
        model.doAction(action)
    }
}
