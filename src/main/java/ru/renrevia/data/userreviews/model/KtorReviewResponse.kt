/*
 * Decoded review entry; every field is nullable, and created is kept as an unparsed String.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorReviewResponse(
    val created: String? = null,
    val authorName: String? = null,
    val text: String? = null,
    val isRepresentative: Boolean? = null,
)
