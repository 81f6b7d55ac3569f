/*
 * Loads the user's profile details, returning null without calling the repository when no user is
 * logged in.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.feature.core.data.model.ProfileDetail
import ru.renrevia.feature.core.domain.model.GlobalDataContext

internal suspend fun MainDiscountsViewModel.loadProfileInfo(): ProfileDetail? {
    if (!GlobalDataContext.isUserLoggedIn()) return null
    return profileRepository.loadUserInfo(false)
}
