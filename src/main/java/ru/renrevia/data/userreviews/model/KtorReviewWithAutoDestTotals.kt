/*
 * Carries one user review together with its destination's name, address and aggregate totals, for
 * decoding and encoding through kotlinx.serialization.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes instead of failing.
 */
@Serializable
data class KtorReviewWithAutoDestTotals(
    val id: String? = null,
    val uid: String? = null,
    val autoDestId: String? = null,
    val autoDestName: String? = null,
    val autoDestAddr: String? = null,
    val rating: Int? = null,
    val review: String? = null,
    val created: String? = null,
    val edited: String? = null,
    val orderNum: String? = null,
    val totalRating: Double? = null,
    val totalReviewsCount: Int? = null,
    val editable: Boolean? = null
)
