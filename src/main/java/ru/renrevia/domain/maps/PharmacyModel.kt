/*
 * Holds one pharmacy's data for map and list display. passFilter matches search text, and
 * setupDistanceMin must be called to fill distance, distanceMinutes and distanceText, which start
 * empty. Equality and hashing use id alone.
 */
package ru.renrevia.domain.maps

import ru.renrevia.utils.extentions.convertToMin
import ru.renrevia.utils.extentions.getDistanceBetweenPoints
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.maps.Point

data class PharmacyModel(
    val id: String?,
    val name: String?,
    val address: String?,
    val reviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val cashless: Boolean? = false,
    val workTime: String?,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val latitudeGrad: String?,
    val longitudeGrad: String?,
    val eDrug: Boolean?,
    var distanceText: String = "",
    var distanceMinutes: Double? = null,
    var distance: Double? = null,
    val number: Int?
) {

    /**
     * A null or empty query matches everything; otherwise a case-insensitive substring in name or
     * address passes, and a null field never matches.
     */
    fun passFilter(query: String?): Boolean =
        if (query.isNullOrEmpty()) true
        else name?.contains(query, ignoreCase = true) == true ||
                address?.contains(query, ignoreCase = true) == true

    fun getPoint(): Point? =
        if (latitudeNum != null && longitudeNum != null) Point(latitudeNum, longitudeNum)
        else null

    fun setupDistanceMin(userLocation: Point?, resourceManager: MRString) {
        if (userLocation == null) {
            distance = null
            distanceMinutes = null
        } else {
            // Missing coordinates fall back to 0.0, so such a pharmacy is still measured, not
            // skipped.
            val distanceBetweenPoints =
                getDistanceBetweenPoints(userLocation.latitude to userLocation.longitude, (latitudeNum
                    ?: 0.0) to (longitudeNum ?: 0.0))

            // Only distance is cleared above 70.0; distanceMinutes still comes from the raw value,
            // so 80.0 gives a null distance but non-null minutes.
            distance = limitToYourRegion(distanceBetweenPoints)
            distanceMinutes = distanceBetweenPoints.convertToMin()
        }
        // Runs in both branches, so with no location the text is built from two nulls.
        distanceText = resourceManager.destinationDelivery(
            distanceMinutes,
            distance
        )
    }

    private fun limitToYourRegion(distance: Double): Double? = if (distance > 70.0) null else distance

    // Identity is defined by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmacyModel) return false
        if (id != other.id) return false
        return true
    }

    // Hashes the id only, as equals compares it
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
