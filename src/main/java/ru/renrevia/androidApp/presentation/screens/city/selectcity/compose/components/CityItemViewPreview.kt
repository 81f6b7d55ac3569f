/*
 * Shows CityItemView in the IDE preview with one Moscow city wrapped as SelectCityItem.City, drawn
 * as an even row with a click handler that does nothing.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.CityModel

/**
 * Private, so only the preview tooling calls it; the CityModel takes eleven positional arguments,
 * mostly null.
 */
@Composable
@Preview
private fun CityItemViewPreview() = CityItemView(
    city = SelectCityItem.City(
        CityModel(
            "1",
            "Москва",
            null,
            "Москва",
            null,
            null,
            null,
            0,
            null,
            null,
            null,
        )
    ),
    avgPriceCategoryId = "1",
    isEven = true,
    clickHandler = {},
)
