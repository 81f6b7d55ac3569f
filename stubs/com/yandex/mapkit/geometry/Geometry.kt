// Stand-in for the Yandex MapKit SDK (not served by any registry): geometry types the app uses.
package com.yandex.mapkit.geometry

data class Point(val latitude: Double = 0.0, val longitude: Double = 0.0)

data class BoundingBox(val southWest: Point = Point(), val northEast: Point = Point())
