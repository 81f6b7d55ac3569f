/*
 * Carries a list of AutoDestInfoVT values for a drawer callback.
 */
package ru.renrevia.domain.maps.autodestinfo

class AutoDestDrawerCallbackModel(
    val viewTypes: List<AutoDestInfoVT>
)
