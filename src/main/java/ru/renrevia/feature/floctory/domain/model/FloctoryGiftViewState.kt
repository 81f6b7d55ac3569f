package ru.renrevia.feature.floctory.domain.model

/**
 * Seconds left on the gift offer; null once the countdown has run out.
 */
data class FloctoryGiftViewState(val remainingSeconds: Int?)
