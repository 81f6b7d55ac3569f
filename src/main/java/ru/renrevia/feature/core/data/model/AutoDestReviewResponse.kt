/*
 * Holds one review record, with its rating, text, timestamps, edit and owner flags and nested
 * owner, decoded from serialized data.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable without a default, so explicit nulls decode, while absent keys depend
 * on the Json configuration.
 */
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
