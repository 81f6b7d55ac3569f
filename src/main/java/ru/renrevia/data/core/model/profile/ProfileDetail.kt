/*
 * Pairs a profile and user preferences, either of which may be null, with a required phone string
 * and amountVit integer.
 */
package ru.renrevia.data.core.model.profile

import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel

data class ProfileDetail(
    val prof: ProfResponse?,
    val userPreferences: UserPreferencesModel?,
    val phone: String,
    val amountVit: Int
)
