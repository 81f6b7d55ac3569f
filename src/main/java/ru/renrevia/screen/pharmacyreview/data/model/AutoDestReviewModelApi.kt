/*
 * Holds one review as received, with every field nullable. If not passed, rating defaults to 0,
 * editable to false and the rest to null.
 */
package ru.renrevia.screen.pharmacyreview.data.model

data class AutoDestReviewModelApi(
    val id: String? = null,
    val autoDestName: String? = null,
    val autoDestAddr: String? = null,
    val rating: Int? = 0,
    val review: String? = null,
    val created: String? = null,
    val edited: String? = null,
    val editable: Boolean? = false,
    val orderNum: String? = null,
    val owner: ReviewOwnerApi? = null
)
