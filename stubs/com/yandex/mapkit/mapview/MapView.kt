// Stand-in for the Yandex MapKit SDK (not served by any registry): a view that keeps its map
// (camera, placemarks, clusters), draws the placemarks as dots and hands taps and drags back.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

class MapView(context: Context) : View(context) {
    val mapWindow = MapWindow(Map { invalidate() }.also { it.density = context.resources.displayMetrics.density })
    val map: Map get() = mapWindow.map
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false

    fun onStart() {}
    fun onStop() {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        map.width = w
        map.height = h
        // The visible region changed: camera listeners hear it (a move before the first layout saw an empty region).
        map.move(map.cameraPosition)
    }

    override fun onDraw(canvas: Canvas) {
        val r = 8 * map.density
        map.mapObjects.placemarks().filter { it.isVisible }.forEach {
            val xy = map.project(it.geometry)
            canvas.drawCircle(xy[0].toFloat(), xy[1].toFloat(), r, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; lastX = downX; lastY = downY; dragged = false }
            MotionEvent.ACTION_MOVE -> {
                if (Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > 16 * map.density) dragged = true
                if (dragged) {
                    val target = map.unproject(map.width / 2f - (event.x - lastX), map.height / 2f - (event.y - lastY))
                    map.move(map.cameraPosition.copy(target = target), null, null, CameraUpdateReason.GESTURES)
                    lastX = event.x; lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> if (!dragged) tap(event.x, event.y)
        }
        return true
    }

    /** A tap at view position (x, y): a cluster, else a placemark, else the map itself. */
    fun tap(x: Float, y: Float) {
        val point = map.unproject(x, y)
        val near = { p: Point -> map.project(p).let { Math.hypot(it[0] - x, it[1] - y) < 24 * map.density } }
        val collections = map.mapObjects.children.filterIsInstance<com.yandex.mapkit.map.ClusterizedPlacemarkCollection>()
        collections.flatMap { it.clusters }.firstOrNull { near(it.appearance.geometry) }?.let { c ->
            if (c.tapListeners.toList().any { it.onClusterTap(c) }) return
        }
        val clustered = collections.flatMap { it.clusters }.flatMap { it.placemarks }.toSet()
        map.mapObjects.placemarks().lastOrNull { it.isVisible && it !in clustered && near(it.geometry) }?.let {
            if (it.tap(point)) return
        }
        map.inputListeners.toList().forEach { it.onMapTap(map, point) }
    }
}
