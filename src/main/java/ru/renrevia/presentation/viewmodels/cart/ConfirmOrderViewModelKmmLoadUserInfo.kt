/*
 * Fetches the profile detail from profileRepository, with no Result wrapper, unlike loadCart.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.profile.ProfileDetail

internal suspend fun ConfirmOrderViewModelKmm.loadUserInfo(): ProfileDetail {
    return profileRepository.loadUserInfo()
}
