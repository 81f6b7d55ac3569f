// Stand-in for the Yandex MapKit SDK (not served by any registry): only the members the app calls.
package com.yandex.mapkit

import android.content.Context
import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.user_location.UserLocationLayer

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}

class MapKit internal constructor() {
    var started = false
        private set

    fun onStart() { started = true }
    fun onStop() { started = false }
    fun createUserLocationLayer(mapWindow: MapWindow) = UserLocationLayer(mapWindow)
}

object MapKitFactory {
    private var apiKey: String? = null
    private val mapKit = MapKit()

    @JvmStatic fun setApiKey(key: String) { apiKey = key }
    @JvmStatic fun initialize(context: Context) {}
    @JvmStatic fun getInstance(): MapKit = mapKit
}
