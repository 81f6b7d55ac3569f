package ru.renrevia.domain.maps.selectedAutoDests

/**
 * Star-projected, so elements can only be read as Any?.
 */
class SelectedAutoDestDrawerCallback(
    val viewTypes: ArrayList<*>
)
