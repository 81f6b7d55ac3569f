/*
 * Carries one auto destination review for kotlinx.serialization, and every field, including the
 * nested owner, may be null.
 */
package ru.renrevia.data.core.model.autodest

import kotlinx.serialization.Serializable

@Serializable
data class AutoDestReviewResponse(
    val id: String?,
    val autoDestName: String?,
    val autoDestAddr: String?,
    val rating: Int?,
    val review: String?,
    val created: String?,
    val edited: String?,
    val editable: Boolean?,
    val orderNum: String?,
    val isOwner: Boolean?,
    val owner: ReviewOwnerResponse?,
)
