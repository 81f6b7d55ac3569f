/*
 * Holds one review of an item: its id, created and edited stamps kept as strings, an integer
 * rating, the review text, ownership and permission flags, and the author as a ReviewOwner. The
 * boughtFromUs and editable flags are private and have no accessor here.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

import ru.renrevia.screen.pharmacyreview.domain.model.ReviewOwner

class ItemReviewWithOwnerResponse {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("created")
    val created: String? = null

    @SerializedName("edited")
    val edited: String? = null

    @SerializedName("rating")
    val rating: Int? = null

    @SerializedName("review")
    val review: String? = null

    @SerializedName("boughtFromUs")
    private val boughtFromUs: Boolean? = null

    @SerializedName("isOwner")
    val isOwner: Boolean? = null

    @SerializedName("editable")
    private val editable: Boolean? = null

    @SerializedName("owner")
    val owner: ReviewOwner? = null
}
