/*
 * Turns one-shot effects read from state holders into side effects. The invite handler posts
 * events to EventBus, shares an error text or answers a permission query through a callback. The
 * map handler moves or zooms the camera, restyles or hides cluster placemarks, lazily creates the
 * user location layer and flips a loading flag. Each handler reads its holder's current value
 * once, casts it, and treats null and the listed no-op states as nothing to do.
 */
package unnamed

import android.content.Context
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer

fun handleInviteEffect(context: Context, errorSuffix: String, inviteState: InviteFriendViewState,
                       permissions: PermissionSource, callback: (PermissionResult) -> Unit, stateFlow: StateHolder2) {
  // The value is cast, so a non-null value of another type fails at this cast rather than reaching
  // the else branch.
  val effect: MapEffect? = stateFlow.value as MapEffect?
  when (effect) {
    MapEffectStates.D -> {}
    is ThankEffect -> {
      EventBus.post(
          ThankInviteFriend(inviteState.invitationMethod)
          , false
          )
    }
    is ReviewEffect -> {
      EventBus.post(ReviewRequest, false)
    }
    MapEffectStates.B -> {}
    is RatingEffect -> {
      EventBus.post(RatingRequest, false)
    }
    MapEffectStates.A -> {}
    is PermissionEffect -> {
      val state = permissions.currentState()
      // A granted state maps to GRANTED; a blocked state becomes DENIED if it was denied before
      // and NOT_DETERMINED otherwise.
      val status = when (state) {
        GrantedState -> PermissionStatus2.GRANTED
        is BlockedState -> if (state.wasDenied) PermissionStatus2.DENIED else PermissionStatus2.NOT_DETERMINED
        else -> {
          Checks.unreachable()
          // Returning here means any other state never reaches the callback.
          return
        }
      }
      callback(PermissionResult(status))
    }
    is ClosedEffect -> {}
    is MessageError -> {
      // The suffix and the message are joined with one space, so suffix "Error:" and message
      // "timeout" give "Error: timeout".
      shareText(
          context, "$errorSuffix ${effect.message}"
          )
    }
    MapEffectStates.E -> {}
    MapEffectStates.C -> {}
    null -> {}
    else -> Checks.unreachable()
  }
}

fun handleMapEffect(view: MapView, clusters: ClusterMarkerListener, viewModel: MapViewModel, mapPresenter: StateHolder2, userLocationLayer: MutableStateHolder, uiState: MutableStateHolder) {
  val effect: MapCamera? = mapPresenter.value as MapCamera?
  when (effect) {
    is MapCamera.NoOp -> {}
    is MoveTo -> {
      MapCameraFn.moveTo(view, PointMapper.toMapKitPoint(effect.point), effect.zoom)
    }
    is MapCamera.ZoomOut -> {
      zoomBy(view, -1.0)
    }
    is MapCamera.ZoomIn -> {
      zoomBy(view, 1.0)
    }
    is MapCamera.OpenSettings -> {
      EventBus.post(MapOpenSettings, false)
    }
    is MapCamera.OpenRoutePermission -> {
      EventBus.post(RouteMapPermission, false)
    }
    is LocateUser -> {
      // Locating the user always uses zoom 15. The location layer is created only the first time,
      // kept in the holder and reused by later effects.
      MapCameraFn.moveTo(view, PointMapper.toMapKitPoint(effect.point), 15.0f)
      if (userLocationLayer.value as UserLocationLayer? == null) {
        userLocationLayer.value = MapKitFactory.getInstance().createUserLocationLayer(view.mapWindow)
        (userLocationLayer.value as UserLocationLayer?)?.setVisible(true)
      }
    }
    is ClearSelection -> {
      // Only the first selected entry found is reset: its cache slot is replaced with an
      // unselected copy under the same marker id, and its icon is picked again from that copy.
      val selected = clusters.cache.entries.firstNotNullOfOrNull { entry ->
          entry.value.takeIf { it.marker.isSelected }
      }
      if (selected != null) {
        val cached = selected.marker.copy(isSelected = false)
        clusters.cache[selected.marker.id] = ClusterEntry(
            cached, selected.placemark
            )
        selected.placemark.setIcon(clusters.pickStyle(cached))
      }
      // The view model is told to deselect even when no selected entry was found.
      viewModel.handleIntent(DeselectCluster)
    }
    is MapCamera.ShowLoading -> {
      uiState.value = true
    }
    is MapCamera.HideLoading -> {
      uiState.value = false
    }
    is BooleanWrapper -> {
      for (entry in clusters.cache.entries) {
        val item = entry.value
        // With the flag on, a placemark is shown only if its marker matches the filter; with it
        // off, every placemark is shown.
        if (effect.value) {
          item.placemark.setVisible(item.marker.matchesFilter)
          continue
        }
        item.placemark.setVisible(true)
      }
    }
    null -> {}
    else -> Checks.unreachable()
  }
}

private fun zoomBy(view: MapView, delta: Double) {
  val map = view.mapWindow.map
  val position = map.cameraPosition
  val currentZoom = position.zoom
  val currentTarget = position.target
  // Example: zoom 10.0 with delta -1 gives 9.0, which is below the limit, so zooming out does
  // nothing; from 10.5 it gives 9.5 and the camera moves.
  val newZoom = (currentZoom.toDouble() + delta).toFloat()
  // the camera is not moved below the minimal zoom level
  if (newZoom >= 9.5f) {
    // Tilt and azimuth are reset to zero on every zoom step, and the move is animated smoothly
    // with duration 0.25.
    val newPosition = CameraPosition(currentTarget, newZoom, 0.0f, 0.0f)
    map.move(
        newPosition, Animation(Animation.Type.SMOOTH, 0.25f)
        , null
        )
  }
}
