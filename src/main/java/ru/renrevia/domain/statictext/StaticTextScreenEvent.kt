/*
 * Static text screen events; OnBackClick is a singleton that carries no data.
 */
package ru.renrevia.domain.statictext

sealed interface StaticTextScreenEvent {
    object OnBackClick: StaticTextScreenEvent
}
