/*
 * Describes the same "pharmacy/nearest" subrequest as NearestPharmacies, but takes Float
 * coordinates, typing the reply as a list of PharmacyApiEntity.
 */
package ru.renrevia.screen.order.delivery.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.order.delivery.data.model.PharmacyApiEntity

class NearestPharmaciesNew(
    override val screen: String,
    latitude: Float,
    longitude: Float,
    distance: Float? = null
) :
    TypedCommonSubrequest<List<PharmacyApiEntity>>() {
    override val name = "pharmacy/nearest"
    /**
     * Latitude and longitude go into the map as Float values; distance is added as a third key
     * only when it is non-null.
     */
    override val options = distance?.let { mapOf("latitude" to latitude, "longitude" to longitude, "distance" to it) }
        ?: mapOf("latitude" to latitude, "longitude" to longitude)
    override val typeToken = object : TypeToken<List<PharmacyApiEntity>>() {}
}
