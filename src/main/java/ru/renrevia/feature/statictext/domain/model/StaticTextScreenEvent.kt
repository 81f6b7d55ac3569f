/*
 * Events from the static text screen; only back navigation exists.
 */
package ru.renrevia.feature.statictext.domain.model

interface StaticTextScreenEvent {
    object OnBackClick : StaticTextScreenEvent
}
