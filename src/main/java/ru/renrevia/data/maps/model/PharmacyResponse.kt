/*
 * Serializable model of one pharmacy for kotlinx.serialization, holding its identity, address,
 * review counts, rating, opening hours, phone and coordinates given both as numbers and as
 * strings.
 */
package ru.renrevia.data.maps.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes without error; counts, rating and cashless
 * default to 0, 0.0 or false instead of null.
 */
@Serializable
data class PharmacyResponse(
    val id: String? = null,
    val iPharmTownId: String? = null,
    val name: String? = null,
    val address: String? = null,
    val reviewsCount: Int? = 0,
    val positiveReviewsCount: Int? = 0,
    val negativeReviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val allowed: String? = null,
    val cashless: Boolean? = false,
    val workTime: String? = null,
    val latitudeNum: Double? = null,
    val longitudeNum: Double? = null,
    val latitudeGrad: String? = null,
    val longitudeGrad: String? = null,
    val phone: String? = null,
    val eDrug: Boolean? = null,
    val own: Boolean? = null,
    val number: Int? = null
)
