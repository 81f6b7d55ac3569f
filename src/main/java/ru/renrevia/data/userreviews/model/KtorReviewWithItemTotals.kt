/*
 * Holds one review together with totals for its item, decoded through kotlinx serialization; the
 * review's own fields come first, then item-level data such as name, average rating and review
 * count.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes, leaving that
 * property null.
 */
@Serializable
data class KtorReviewWithItemTotals(
    val id: String? = null,
    val itemId: String? = null,
    val rating: Int? = null,
    val review: String? = null,
    val created: String? = null,
    val boughtFromUs: Boolean? = null,
    val extraVits: Int? = null,
    val status: KtorItemReviewStatus? = null,
    val edited: String? = null,
    val promoVitsUid: String? = null,
    val forDoctors: Boolean? = null,
    val regBodyId: String? = null,
    val series: List<String>? = null,

    val aruResponse: String? = null,
    val itemName: String? = null,
    val totalRating: Double? = null,
    val totalReviewsCount: Int? = null,
    val editable: Boolean? = null,
    val response: KtorReviewResponse? = null,
    val preview: String? = null
)
