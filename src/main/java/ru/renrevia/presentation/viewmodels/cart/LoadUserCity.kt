/*
 * Reads the user's city from the profile repository and returns the model itself, not wrapped in a
 * Result.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel

internal suspend fun loadUserCity(viewModel: CartViewModelKmm): CityPreferencesModel {
    return viewModel.profileRepository.getUserCity()
}
