// Stand-in for the Yandex MapKit SDK (not served by any registry): the user location layer.
package com.yandex.mapkit.user_location

import com.yandex.mapkit.map.MapWindow

class UserLocationLayer(val mapWindow: MapWindow) {
    var isVisible: Boolean = false
}
