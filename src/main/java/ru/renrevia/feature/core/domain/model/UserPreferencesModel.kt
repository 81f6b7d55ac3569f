/*
 * Holds a user's profile and preference values as one immutable record. Every field except phone
 * has a default, so a record can be built from phone alone.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.GenderEnum

/**
 * id defaults to 1. phone must always be passed, though it may be null.
 */
data class UserPreferencesModel(
    val id: Int = 1,
    val selectedCity: CityPreferencesModel? = null,
    val selectedAutoDest: AutoDestPreferencesModel? = null,
    val fio: String? = null,
    val gender: GenderEnum? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val phone: String?,
    val emailVerified: Boolean? = null,
    val mnogoRuCardId: String? = null,
    val telegramChat: Boolean? = null,
    val maxChat: Boolean? = null,
    val hasFavorites: Boolean? = null,
    val goodPreferences: UserGoodsPreferencesModel? = null
)
