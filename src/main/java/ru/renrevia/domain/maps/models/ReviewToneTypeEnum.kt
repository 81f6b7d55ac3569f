package ru.renrevia.domain.maps.models

/**
 * Three review tones, with ordinals All 0, Positive 1, Negative 2.
 */
enum class ReviewToneTypeEnum {
    All, Positive, Negative
}
