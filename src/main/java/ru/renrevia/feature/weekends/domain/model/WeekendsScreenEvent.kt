/*
 * Defines the one event the weekends screen sends: a close request.
 */
package ru.renrevia.feature.weekends.domain.model

sealed class WeekendsScreenEvent {
    data object CloseClick: WeekendsScreenEvent()
}
