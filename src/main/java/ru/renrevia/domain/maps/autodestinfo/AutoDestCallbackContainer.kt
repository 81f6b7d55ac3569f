/*
 * Holds a replaceable event handler; the default lambda ignores every event until reassigned.
 */
package ru.renrevia.domain.maps.autodestinfo

class AutoDestCallbackContainer {
    var obtainEvent: (AutoDestInfoEvent) -> Unit = {}
}
