/*
 * Pairs an id with a search hint text for kotlinx.serialization.
 */
package ru.renrevia.data.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declared as a plain class, not a data class, so equality compares references.
 */
@Serializable
class KtorSearchHintListExtended(
    @SerialName("id")
    val id: String? = null,

    @SerialName("searchHint")
    val searchHint: String? = null
)
