/*
 * Immutable review record that requires every field except owner, which may be null; created and
 * edited stay raw strings.
 */
package ru.renrevia.feature.core.data.model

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
    val owner: ReviewOwnerModel?
)
