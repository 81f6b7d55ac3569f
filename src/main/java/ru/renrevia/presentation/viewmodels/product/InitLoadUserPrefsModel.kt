/*
 * Returns the locally stored user preferences from the profile repository, or null.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.model.UserPreferencesModel

internal suspend fun ProductCardViewModelKmm.loadUserPrefsModel(): UserPreferencesModel? =
    profileRepository.getLocalUserPreferences()
