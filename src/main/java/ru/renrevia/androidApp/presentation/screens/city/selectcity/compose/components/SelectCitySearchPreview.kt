/*
 * Previews SelectCitySearchView at a screen width of 390 with Москва already entered and location
 * lookup turned off.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The callback ignores every event.
 */
@Composable
@Preview
private fun SelectCitySearchPreview() {
    SelectCitySearchView(
        screenWidth = 390,
        value = "Москва",
        callback = {},
        isFindCityByLocationAvailable = false,
    )
}
