package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

/**
 *
 * спецификация:
 * Дополнительные поля
 */
@Serializable
data class CustomFieldsResponse(
    val key: String? = null,
    val value: String? = null
)
