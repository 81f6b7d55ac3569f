/*
 * Previews NoAutoDestCityView for the city Пушкин in the Ленинградская область region, unselected.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.CityModel

/**
 * No click handler is passed here; the CityModel gets eleven positional arguments, mostly null,
 * with 0 in the eighth.
 */
@Composable
@Preview
private fun NoAutoDestCityPreview() = NoAutoDestCityView(
    item = SelectCityItem.NoAutoDestInCity(
        city = CityModel(
            "2",
            "Пушкин",
            null,
            "Ленинградская область",
            null,
            null,
            null,
            0,
            null,
            null,
            null
        )
    ),
    selected = false
)
