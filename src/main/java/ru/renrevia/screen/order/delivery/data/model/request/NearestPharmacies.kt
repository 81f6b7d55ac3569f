/*
 * Describes a "pharmacy/nearest" subrequest built from Double coordinates, whose reply a Gson type
 * token types as a list of PharmacyApiEntity.
 */
package ru.renrevia.screen.order.delivery.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.order.delivery.data.model.PharmacyApiEntity

class NearestPharmacies(
    override val screen: String,
    latitude: Double,
    longitude: Double,
    distance: Float? = null
) :
    TypedCommonSubrequest<List<PharmacyApiEntity>>() {
    override val name = "pharmacy/nearest"
    /**
     * The distance key is added only when distance is non-null: 500f gives three keys, null gives
     * just latitude and longitude.
     */
    override val options = distance?.let { mapOf("latitude" to latitude, "longitude" to longitude, "distance" to it) }
        ?: mapOf("latitude" to latitude, "longitude" to longitude)
    override val typeToken = object : TypeToken<List<PharmacyApiEntity>>() {}
}
