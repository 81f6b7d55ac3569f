package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.CityResponse
import ru.renrevia.data.core.model.KtorUserGoodPreferencesResponse

/**
 * Every field defaults to null, so a payload missing any key still decodes, and callers cannot
 * tell an absent key from an explicit null.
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
    val hasFavorites: Boolean? = null,
    val goodPreferences: KtorUserGoodPreferencesResponse? = null
)
