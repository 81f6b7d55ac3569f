/*
 * Carries one pharmacy as received from the API, with coordinates, the card-payment flag, branch
 * and rating fields.
 */
package ru.renrevia.screen.orderlist.data.model

import com.google.gson.annotations.SerializedName

import ru.renrevia.branch.data.models.BranchApiEntity

/**
 * Only reviewsCount names its JSON key explicitly, as reviews_count.
 */
class PharmacyApiEntity(
    val id: String,
    val name: String?,
    val address: String?,
    val phone: String?,
    val workTime: String?,
    val latitude: Float,
    val longitude: Float,
    /**
     * Можно ли оплатить заказ картой
     * */
    val cashless: Boolean,
    val branch: BranchApiEntity?,
    val rating: Int?,
    @SerializedName("reviews_count")
    val reviewsCount: Int?
)
