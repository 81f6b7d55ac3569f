/*
 * Three rating kinds for a good: views, reviews and purchases.
 */
package ru.renrevia.data.search.model

enum class GoodRatingTypeEnum {
    View,

    Review,

    Buy
}
