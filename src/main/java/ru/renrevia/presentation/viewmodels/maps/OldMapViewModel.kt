/*
 * Declares a map view model that adds nothing to its base class.
 */
package ru.renrevia.presentation.viewmodels.maps

/**
 * Calls the base's no-argument constructor and overrides no members.
 */
class OldMapViewModel : MapViewModelKmm()
