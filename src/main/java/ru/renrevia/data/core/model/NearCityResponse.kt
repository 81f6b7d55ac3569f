package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

/**
 * Информация о ближайщем городе
 *
 * id - id города
 * name - имя города
 * state - состояние
 * distance - расстояние
 */
@Serializable
data class NearCityResponse(
    val id: String?,
    val name: String?,
    val state: String?,
    val distance: Double?
)
