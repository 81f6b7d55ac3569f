/*
 * Serializable page of results whose items stay untyped JSON elements.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No field has a default, so every key must appear, though null is allowed.
 */
@Serializable
data class SharedPagedResponse(
    val currentPage: Int?,
    val count: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val data: List<JsonElement>?
)
