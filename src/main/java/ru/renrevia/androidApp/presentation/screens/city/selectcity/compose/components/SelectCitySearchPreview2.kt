/*
 * Previews SelectCitySearchView with the same arguments as SelectCitySearchPreview: width 390,
 * text Москва, no location lookup.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The callback does nothing.
 */
@Composable
@Preview
private fun SelectCitySearchPreview2() {
    SelectCitySearchView(
        screenWidth = 390,
        value = "Москва",
        callback = {},
        isFindCityByLocationAvailable = false,
    )
}
