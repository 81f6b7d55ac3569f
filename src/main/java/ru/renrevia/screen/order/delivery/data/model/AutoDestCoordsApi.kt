/*
 * Holds one point's data as received, with every field nullable; reviewsCount, rating and cashless
 * default to 0, 0.0 and false when the constructor call omits them.
 */
package ru.renrevia.screen.order.delivery.data.model

data class AutoDestCoordsApi(
    val id: String?,
    val iPharmTownId: String?,
    val name: String?,
    val address: String?,
    val reviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val allowed: String?,
    val cashless: Boolean? = false,
    val workTime: String?,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val latitudeGrad: String?,
    val longitudeGrad: String?,
    val phone: String?,
    val eDrug: Boolean?
)
