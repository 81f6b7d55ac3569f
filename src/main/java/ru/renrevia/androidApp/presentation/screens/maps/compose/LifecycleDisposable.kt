/*
 * Provides a Compose effect result whose dispose call detaches the given map lifecycle observer
 * from the owner's lifecycle, ending that observation.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import unnamed.MapLifecycleObserver

class LifecycleDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: MapLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
