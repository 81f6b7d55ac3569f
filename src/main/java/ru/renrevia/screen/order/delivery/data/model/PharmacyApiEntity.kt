/*
 * Gson model for one pharmacy from the API, with a mapping to the domain Pharmacy. Each field is
 * read from the JSON key with its Kotlin name, except reviewsCount, which comes from
 * reviews_count.
 */
package ru.renrevia.screen.order.delivery.data.model

import com.google.gson.annotations.SerializedName

import ru.renrevia.branch.data.converter.toDomain
import ru.renrevia.branch.data.models.BranchApiEntity
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

class PharmacyApiEntity(
    val id: String,
    val name: String,
    val address: String,
    val phone: String,
    val workTime: String,
    val latitude: Double,
    val longitude: Double,
    val branch: BranchApiEntity,
    val cashless: Boolean,
    val distance: Double?,
    val rating: Int,
    @SerializedName("reviews_count") val reviewsCount: Int?
)

/**
 * A missing or null reviews_count becomes 0, and distance stays nullable.
 */
fun PharmacyApiEntity.toDomain(): Pharmacy {
    return Pharmacy(
        id = id,
        name = name,
        address = address,
        phone = phone,
        workTime = workTime,
        latitude = latitude,
        longitude = longitude,
        branch = branch.toDomain(),
        cashless = cashless,
        distance = distance,
        rating = rating,
        reviewsCount = reviewsCount ?: 0
    )
}
