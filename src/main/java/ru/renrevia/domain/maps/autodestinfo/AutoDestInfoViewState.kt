/*
 * Holds the screen's title and its item list; the defaults give an empty screen.
 */
package ru.renrevia.domain.maps.autodestinfo

data class AutoDestInfoViewState(
    val title: String = "",
    val viewTypes: List<AutoDestInfoVT> = listOf()
)
