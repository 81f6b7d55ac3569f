/*
 * Pointer-input handler that calls the scene's onBack on each tap it detects in its area.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * По нажатию вызывает onBack сцены.
 */
internal class TapDismiss(private val scene: TopOverlayScene<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps handling taps until the pointer-input coroutine is cancelled, so
        // each tap calls onBack once.
        detectTapGestures { scene.onBack() }
    }
}
