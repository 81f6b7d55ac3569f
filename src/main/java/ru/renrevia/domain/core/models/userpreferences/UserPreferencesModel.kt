/*
 * Holds a user's saved preferences and profile data as one immutable value. Every field except id
 * defaults to null, and id defaults to 1, so an instance can be built with no arguments.
 */
package ru.renrevia.domain.core.models.userpreferences

import ru.renrevia.data.core.model.profile.GenderEnum

/**
 * As a data class, instances with equal fields compare equal, and copy() can change single fields
 * while keeping the rest.
 */
data class UserPreferencesModel(
    val id: Int = 1,
    val selectedCity: CityPreferencesModel? = null,
    val selectedAutoDest: AutoDestPreferencesModel? = null,
    val fio: String? = null,
    val gender: GenderEnum? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val phone: String? = null,
    val emailVerified: Boolean? = null,
    val mnogoRuCardId: String? = null,
    val telegramChat: Boolean? = null,
    val hasFavorites: Boolean? = null,
    val goodPreferences: UserGoodsPreferencesModel? = null
)
