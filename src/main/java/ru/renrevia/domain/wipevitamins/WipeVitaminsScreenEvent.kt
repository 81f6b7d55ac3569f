/*
 * A closed set of screen events; OnCloseClick is a singleton carrying no data.
 */
package ru.renrevia.domain.wipevitamins

sealed class WipeVitaminsScreenEvent {
    object OnCloseClick : WipeVitaminsScreenEvent()
}
