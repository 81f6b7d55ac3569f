/*
 * Holds a review with its id, creation and edit strings, and owner; only owner may be null here.
 */
package ru.renrevia.data.core.model.autodest

data class AutoDestReviewModel(
    val id: String,
    val autoDestName: String,
    val autoDestAddr: String,

    val rating: Int,
    val review: String,
    val created: String,
    val edited: String,
    val editable: Boolean,

    val orderNum: String,
    val isOwner: Boolean,
    val owner: ReviewOwnerModel?,
)
