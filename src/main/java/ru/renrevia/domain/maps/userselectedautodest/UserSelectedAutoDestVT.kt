/*
 * Models the two row types of the list: a city row and an AutoDest row with a selected flag.
 */
package ru.renrevia.domain.maps.userselectedautodest

sealed class UserSelectedAutoDestVT {
    class CityModel(val cityName: String) : UserSelectedAutoDestVT()

    class AutoDestModel(
        val selected: Boolean,
        val model: AutoDestShortInfo,
    ) : UserSelectedAutoDestVT()
}
