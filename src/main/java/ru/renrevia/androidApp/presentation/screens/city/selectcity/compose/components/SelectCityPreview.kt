/*
 * Previews the whole SelectCityView list using a SelectCityViewState that holds five items
 * covering all three SelectCityItem kinds: two plain cities, two NoAutoDestInCity cities and one
 * nearest city. Each kind is drawn in a single list. The callback ignores every event, so nothing
 * in the preview reacts to taps or input.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.city.selectcity.SelectCityViewState
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.domain.core.models.NearCityModel

/**
 * Most CityModel calls pass only eight positional arguments, so the remaining parameters take
 * their default values. The fourth item passes ten, and its tenth is a one-element list holding
 * the NearCityModel for Павловск. Ids 1 and 2 each appear twice, once as City and once as
 * NoAutoDestInCity, so the same city is shown under two kinds in one list.
 */
@Composable
@Preview
private fun SelectCityPreview() = SelectCityView(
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
