/*
 * Returns the user city from the profile repository's local lookup, which may be null.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.CityPreferencesModel

internal suspend fun CartViewModel.loadUserCity(): CityPreferencesModel? =
    profileRepository.getLocalUserCity()
