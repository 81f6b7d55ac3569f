/*
 * Loads user preferences from profileRepository as a Result and leaves handling of success and
 * failure to the caller.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.data.model.UserPreferencesResponse

internal suspend fun ConfirmOrderViewModelKmm.loadUserPreferences(): Result<UserPreferencesResponse> {
    return profileRepository.loadUserPreferences()
}
