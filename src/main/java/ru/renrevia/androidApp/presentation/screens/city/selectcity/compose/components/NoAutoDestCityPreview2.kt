/*
 * Previews NoAutoDestCityView for Пушкин, unselected, built from the same CityModel values as
 * NoAutoDestCityPreview.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.CityModel

/**
 * Both previews pass identical arguments, so they render the same item.
 */
@Composable
@Preview
private fun NoAutoDestCityPreview2() = NoAutoDestCityView(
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
