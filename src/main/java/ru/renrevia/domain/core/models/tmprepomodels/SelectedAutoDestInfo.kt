/*
 * Pairs a nullable selectedAutoDestId with nullable city preferences; neither field has a default.
 */
package ru.renrevia.domain.core.models.tmprepomodels

import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel

class SelectedAutoDestInfo(
    val selectedAutoDestId: String?,
    val userCity: CityPreferencesModel?
)
