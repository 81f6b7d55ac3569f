/*
 * Returns the repository's vit balance, or null without any request when no user is logged in.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.feature.core.domain.model.GlobalDataContext

internal suspend fun MainDiscountsViewModel.loadVitsAmount(): Result<Int>? {
    if (!GlobalDataContext.isUserLoggedIn()) return null
    return profileRepository.loadVitBalance()
}
