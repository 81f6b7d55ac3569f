package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Применённая скидка.
 */
@Serializable
data class AppliedDiscount(
    val type: String? = null,
    val description: String? = null,
    val sum: Double? = null,
    val percent: Int? = null,           // Процент
)
