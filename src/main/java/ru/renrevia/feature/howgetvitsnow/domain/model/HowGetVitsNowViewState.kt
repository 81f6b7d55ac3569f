/*
 * A state type with no fields, so the dialog keeps no data between events.
 */
package ru.renrevia.feature.howgetvitsnow.domain.model

class HowGetVitsNowViewState
