/*
 * Previews FindCityByLocation with isNotFirstByDefault set to true and an empty click handler.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun FindCityByLocationPreview() = FindCityByLocation(
    isNotFirstByDefault = true,
    onClickHandler = {}
)
