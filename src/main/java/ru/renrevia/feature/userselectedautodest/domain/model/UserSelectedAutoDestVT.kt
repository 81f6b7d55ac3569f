/*
 * Rows of the screen's flat list: either a city header or a destination carrying its selected
 * mark.
 */
package ru.renrevia.feature.userselectedautodest.domain.model

sealed class UserSelectedAutoDestVT {
    class CityModel(val cityName: String) : UserSelectedAutoDestVT()
    class AutoDestModel(val selected: Boolean, val info: AutoDestShortInfo) : UserSelectedAutoDestVT()
}
