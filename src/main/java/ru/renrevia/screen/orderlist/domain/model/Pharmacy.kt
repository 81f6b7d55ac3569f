/*
 * Serializable domain pharmacy that exposes its coordinates as an Android Location or a Maps
 * LatLng, both null when the point is unset.
 */
package ru.renrevia.screen.orderlist.domain.model

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

import ru.renrevia.branch.data.models.BranchApiEntity

data class Pharmacy(
    val id: String,
    val name: String?,
    val address: String?,
    val phone: String?,
    val workTime: String?,
    val latitude: Float,
    val longitude: Float,
    val cashless: Boolean,
    val branch: BranchApiEntity?,
    val rating: Int?,
    val reviewsCount: Int?
): Serializable {

    /**
     * Built anew on each read and null when both coordinates are 0f, so a point exactly at 0,0
     * also gives null.
     */
    val location: Location?
        get() {
            return if (latitude == 0f && longitude == 0f) null
            else {
                // The provider string only labels the Location with this pharmacy's id.
                Location("pharmacy $id").apply {
                    latitude = this@Pharmacy.latitude.toDouble()
                    longitude = this@Pharmacy.longitude.toDouble()
                }
            }
        }

    /**
     * Uses the same zero check as location, so both are null together.
     */
    val latLng: LatLng?
        get() {
            return if (latitude == 0f && longitude == 0f) null
            else LatLng(latitude.toDouble(), longitude.toDouble())
        }

}
