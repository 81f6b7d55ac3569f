/*
 * Product count state: a number, city not found, or loading.
 */
package ru.renrevia.filter.domain

sealed class FilterCountResult {

    data class Data(val itemCount: Int) : FilterCountResult()

    object CityNotFound : FilterCountResult()

    object Progress : FilterCountResult()
}
