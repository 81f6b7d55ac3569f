/*
 * Previews SelectCityView with the same five-item SelectCityViewState as SelectCityPreview: two
 * plain cities, two NoAutoDestInCity cities and one nearest city. Since the callback ignores every
 * event, the preview stays static.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.city.selectcity.SelectCityViewState
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.domain.core.models.NearCityModel

/**
 * Only the preview tooling can call this, because it is private and takes no parameters. Most
 * CityModel calls pass eight arguments and rely on defaults for the rest, while the fourth passes
 * ten, ending with a list holding the Павловск NearCityModel. Ids 1 and 2 recur across the City
 * and NoAutoDestInCity kinds.
 */
@Composable
@Preview
private fun SelectCityPreview2() = SelectCityView(
    state = SelectCityViewState(
        data = listOf(
            SelectCityItem.City(
                CityModel(
                    "1",
                    "Москва",
                    null,
                    "Москва",
                    null,
                    null,
                    null,
                    0,
                )
            ),
            SelectCityItem.City(
                CityModel(
                    "2",
                    "Пушкин",
                    null,
                    "Ленинградская область",
                    null,
                    null,
                    null,
                    0,
                )
            ),
            SelectCityItem.NoAutoDestInCity(
                CityModel(
                    "1",
                    "Москва",
                    null,
                    "Москва",
                    null,
                    null,
                    null,
                    0,
                )
            ),
            SelectCityItem.NoAutoDestInCity(
                CityModel(
                    "2",
                    "Пушкин",
                    null,
                    "Ленинградская область",
                    null,
                    null,
                    null,
                    0,
                    null,
                    listOf(
                        NearCityModel(
                            "3",
                            "Павловск",
                            "Ленинградская область",
                            0.0,
                        )
                    )
                )
            ),
            SelectCityItem.NearestCityWithAutoDest(
                NearCityModel(
                    "3",
                    "производственно-административная зона Узигонты",
                    "Ленинградская область",
                    5.0
                )
            )
        )
    ),
    callback = {},
)
