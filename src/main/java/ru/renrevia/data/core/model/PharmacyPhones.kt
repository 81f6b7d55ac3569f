package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

/**
 * Номер телефона аптеки
 */
@Serializable
data class PharmacyPhones(
    val number: String? = null,
    val comment: String? = null,
)
