/*
 * Previews NearestCityWithAutoDestView, unselected, with the same long place name, region and
 * number as NearestCityWithAutoDestPreview.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.NearCityModel

/**
 * Its arguments match the other preview exactly, so both render the same item.
 */
@Composable
@Preview
private fun NearestCityWithAutoDestPreview2() = NearestCityWithAutoDestView(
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
