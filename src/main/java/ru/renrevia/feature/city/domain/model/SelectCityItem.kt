/*
 * Sealed set of row kinds for a city list, so a `when` over an item must handle all three cases.
 */
package ru.renrevia.feature.city.domain.model

import ru.renrevia.feature.core.domain.model.CityModel
import ru.renrevia.feature.core.domain.model.NearCityModel

sealed class SelectCityItem {
	class City(val city: CityModel) : SelectCityItem()
	/**
	 * Wraps a NearCityModel rather than a CityModel.
	 */
	class NearestCityWithAutoDest(val nearCity: NearCityModel) : SelectCityItem()

	class NoAutoDestInCity(val city: CityModel) : SelectCityItem()
}
