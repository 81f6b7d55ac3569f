package ru.renrevia.base.commonapi.response.productgroup

import na.c_2

import ru.renrevia.screen.pharmacyreview.domain.model.ReviewOwner

/**
 * Unlike the survey and weekend responses, this class is not Serializable. Every field defaults to
 * null, so callers must handle a missing rating or owner.
 */
class ItemReviewWithOwnerResponse {
    @c_2("id")
    val id: String? = null

    @c_2("created")
    val created: String? = null

    @c_2("edited")
    val edited: String? = null

    @c_2("rating")
    val rating: Int? = null

    @c_2("review")
    val review: String? = null

    @c_2("boughtFromUs")
    private val boughtFromUs: Boolean? = null

    @c_2("isOwner")
    val isOwner: Boolean? = null

    @c_2("editable")
    private val editable: Boolean? = null

    @c_2("owner")
    val owner: ReviewOwner? = null
}
