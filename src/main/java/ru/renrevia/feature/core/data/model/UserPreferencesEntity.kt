/*
 * Holds the stored user preferences: nullable profile fields plus optional nested city and
 * auto-dest database records, with id defaulting to 1.
 */
package ru.renrevia.feature.core.data.model

data class UserPreferencesEntity(
    val id: Int = 1,
    val selectedCity: CityDbModel?,
    val selectedAutoDest: AutoDestDbModel?,
    val fio: String?,
    val gender: GenderEnum?,
    val email: String?,
    val birthDate: String?,
    val phone: String?,
    val emailVerified: Boolean?,
    val mnogoRuCardId: String?,
    val telegramChat: Boolean?,
    val maxChat: Boolean?,
    val hasFavorites: Boolean?
)
