/*
 * Loads settings through the view model's loadDataUseCase with withErrorSnackBar set to false,
 * returning the use case's Result as is.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams

internal suspend fun MainDiscountsViewModel.loadSettings(): Result<KtorSettingsResponse> {
    return loadDataUseCase.invoke(SettingsParams(withErrorSnackBar = false))
}
