/*
 * Sealed row types for the city selection list, each wrapping one model, so an exhaustive when
 * over SelectCityItem needs all three cases.
 */
package ru.renrevia.domain.city.selectcity

import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.domain.core.models.NearCityModel

sealed class SelectCityItem {
    class City(val model: CityModel) : SelectCityItem()
    /**
     * The only variant that holds a NearCityModel instead of a CityModel.
     */
    class NearestCityWithAutoDest(val model: NearCityModel) : SelectCityItem()
    class NoAutoDestInCity(val model: CityModel) : SelectCityItem()
}
