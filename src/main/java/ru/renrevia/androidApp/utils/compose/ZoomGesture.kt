package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports each pinch/pan step of a transform gesture as (zoom factor, pan offset).
 */
suspend fun handleZoomGesture(scope: PointerInputScope, onGesture: (zoom: Float, pan: Offset) -> Unit) =
    scope.detectTransformGestures { _, pan, zoom, _ -> onGesture(zoom, pan) }
