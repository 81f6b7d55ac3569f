package ru.renrevia.feature.search.data.model

/**
 * No serial names are set, so any text form uses these exact constant names.
 */
enum class GoodRatingTypeEnum {
    View,   // просмотр
    Review, // отзыв
    Buy     // покупка
}
