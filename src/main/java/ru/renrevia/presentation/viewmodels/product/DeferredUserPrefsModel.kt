/*
 * Returns the user preferences stored locally by profileRepository, or null.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.model.UserPreferencesModel

internal suspend fun ProductCardViewModel.deferredUserPrefsModel(): UserPreferencesModel? = profileRepository.getLocalUserPreferences()
