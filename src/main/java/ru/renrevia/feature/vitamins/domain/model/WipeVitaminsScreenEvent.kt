/*
 * Sealed event type whose only declared event is a close click.
 */
package ru.renrevia.feature.vitamins.domain.model

sealed class WipeVitaminsScreenEvent {
    data object OnCloseClick : WipeVitaminsScreenEvent()
}
