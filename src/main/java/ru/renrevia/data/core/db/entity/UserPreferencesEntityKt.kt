/*
 * Provides one shared preferences value with id 0 and all other fields null.
 */
package ru.renrevia.data.core.db.entity

/**
 * Equal by value to UserPreferencesEntity(), because every argument matches its default.
 */
val emptyUserPreferences = UserPreferencesEntity(
    id = 0,
    selectedCity = null,
    selectedAutoDest = null,
    fio = null,
    gender = null,
    email = null,
    birthDate = null,
    phone = null,
    emailVerified = null,
    mnogoRuCardId = null,
    telegramChat = null,
    hasFavorites = null
)
