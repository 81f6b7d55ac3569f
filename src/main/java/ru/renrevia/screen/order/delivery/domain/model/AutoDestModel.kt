/*
 * Holds one delivery destination with its contact, review and schedule details. It resolves its
 * nullable coordinates to plain doubles once, at construction. getLocation then turns them into an
 * Android Location, or null when either coordinate is unusable.
 */
package ru.renrevia.screen.order.delivery.domain.model

import android.location.Location
import java.io.Serializable
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.screen.order.delivery.data.model.DeliveryDate
import ru.renrevia.screen.order.delivery.data.model.Phone

/**
 * The defaults for review counts, rating and cashless apply only when an argument is omitted, so
 * an explicit null stays null.
 */
data class AutoDestModel(
    override val id: String?,
    override val name: String?,
    override val address: String?,
    override val reviewsCount: Int? = 0,
    override val rating: Double? = 0.0,
    override val cashless: Boolean? = false,
    override val workTime: String?,

    override val latitudeNum: Double?,
    override val longitudeNum: Double?,

    override val latitudeGrad: String?,
    override val longitudeGrad: String?,
    override val eDrug: Boolean?,
    override val comment: String?,

    val firmName: String?,
    val positiveReviewsCount: Int? = 0,
    val negativeReviewsCount: Int? = 0,

    val cityId: String?,
    val district: String?,
    val metro: String?,
    val phones: List<Phone>?,
    val fileInst: List<FileInstResponse>?,
    val deliveryDates: List<DeliveryDate>?,
) : AutoDestCommon(), Serializable {

    /**
     * Not a constructor property, so it is left out of equals, hashCode and toString. A null
     * coordinate becomes 0.0 here, so getLocation treats null and a real zero alike.
     */
    private val longitude: Double = longitudeNum?.toDouble() ?: DEFAULT_COORDINATES
    private val latitude: Double = latitudeNum?.toDouble() ?: DEFAULT_COORDINATES

    // A zero coordinate is treated as missing, so no location is built for it.
    fun getLocation(): Location? {
        // One bad coordinate rejects both: latitudeNum 55.75 with a null longitudeNum gives null.
        return if (longitude == DEFAULT_COORDINATES || latitude == DEFAULT_COORDINATES) {
            null
        } else {
            // The provider string includes the id, so a null id gives "pharmacy null".
            val mLocation = Location("pharmacy $id")
            mLocation.longitude = longitude
            mLocation.latitude = latitude
            mLocation
        }
    }

    private companion object {
        const val DEFAULT_COORDINATES = 0.0
    }
}
