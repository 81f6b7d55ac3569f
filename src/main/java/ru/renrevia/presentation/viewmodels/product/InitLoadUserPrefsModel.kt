package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel

/**
 * Runs concurrently with the progressive discount load inside initLoad.
 */
internal suspend fun ProductCardViewModelKmm.loadUserPrefsModel(): UserPreferencesModel? =
    profileRepository.getUserPreferences()
