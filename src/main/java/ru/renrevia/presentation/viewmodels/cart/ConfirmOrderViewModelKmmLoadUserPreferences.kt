package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.profile.UserPreferencesResponse

/**
 * Returns the repository Result unchanged, so callers handle success and failure themselves.
 */
internal suspend fun ConfirmOrderViewModelKmm.loadUserPreferences(): Result<UserPreferencesResponse> {
    return profileRepository.loadUserPreferences()
}
