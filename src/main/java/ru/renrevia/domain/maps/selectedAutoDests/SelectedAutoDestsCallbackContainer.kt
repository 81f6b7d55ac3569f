/*
 * Mutable listener holder; rows read callback only when tapped, so it may be set later.
 */
package ru.renrevia.domain.maps.selectedAutoDests

class SelectedAutoDestsCallbackContainer {
    var callback: ((SelectedAutoDestViewEvent) -> Unit)? = null
}
