/*
 * Bundles nullable profile and preference data with a required phone string and an integer
 * amountVit.
 */
package ru.renrevia.feature.core.data.model

import ru.renrevia.feature.core.domain.model.UserPreferencesModel

data class ProfileDetail(
    val prof: ProfResponse?,
    val userPreferences: UserPreferencesModel?,
    val phone: String,
    val amountVit: Int
)
