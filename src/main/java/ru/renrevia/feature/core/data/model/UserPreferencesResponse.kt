package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decodes a response that omits any key
 * instead of failing.
 */
@Serializable
data class UserPreferencesResponse(
    val selectedCity: CityResponse? = null,
    val selectedAutoDest: AutoDestModelApi? = null,
    val fio: String? = null,
    val gender: GenderEnum? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val phone: String? = null,
    val emailVerified: Boolean? = null,
    val mnogoRuCardId: String? = null,
    val telegramChat: Boolean? = null,
    val maxChat: Boolean? = null,
    val hasFavorites: Boolean? = null,
    val goodPreferences: KtorUserGoodPreferencesResponse? = null,
)
