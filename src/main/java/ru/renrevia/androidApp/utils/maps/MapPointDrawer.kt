/*
 * Holds a context, a map view and an optional auto-destination record, which stays null until a
 * caller assigns it.
 */
package ru.renrevia.androidApp.utils.maps

import android.content.Context
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo

class MapPointDrawer(val context: Context, val mapView: MapView) {

    var autoDestInfo : OrderDetailsAutoDestInfo.AutoDestInfoModel? = null

    private val startPointLazy = lazy {

    }

    private val endPointLazy = lazy {

    }

}
