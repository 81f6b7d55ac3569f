/*
 * Parsed reviews reply; Gson fills reviewsCount from the reviews_count key, and rating may be
 * null.
 */
package ru.renrevia.screen.pharmacyreview.data.model

import com.google.gson.annotations.SerializedName

class PharmacyReviewResponse(
    val rating: Int?,

    @SerializedName("reviews_count")
    val reviewsCount: Int,

    val reviews: List<PharmacyReviewItemApiEntity>
)
