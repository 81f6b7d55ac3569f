/*
 * Previews NearestCityWithAutoDestView, unselected, for one NearCityModel with a long place name
 * and its region, so the item can be checked with lengthy text.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.NearCityModel

/**
 * The click handler is empty, so tapping the item in the preview does nothing.
 */
@Composable
@Preview
private fun NearestCityWithAutoDestPreview() = NearestCityWithAutoDestView(
    item = SelectCityItem.NearestCityWithAutoDest(
        city = NearCityModel(
            "3",
            "производственно-административная зона Узигонты",
            "Ленинградская область",
            5000.0
        )
    ),
    selected = false,
    onCityClick = {}
)
