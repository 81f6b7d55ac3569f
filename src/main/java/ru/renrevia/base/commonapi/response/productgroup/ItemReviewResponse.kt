/*
 * Gson maps one review JSON object and reads owner straight into the ReviewOwner domain model, not
 * into a separate response class. The created and edited values stay raw strings, and rating is an
 * Int with no range check here.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

import ru.renrevia.screen.pharmacyreview.domain.model.ReviewOwner

class ItemReviewResponse {
    @SerializedName("created")
    var created: String? = null
    @SerializedName("edited")
    var edited: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("isOwner")
    var isOwner: Boolean? = null
    @SerializedName("owner")
    var owner: ReviewOwner? = null
    @SerializedName("rating")
    var rating: Int? = null
    @SerializedName("boughtFromUs")
    var boughtFromUs: Boolean? = null
    @SerializedName("review")
    var review: String? = null
    @SerializedName("editable")
    var editable: Boolean? = null
}
