/*
 * Holds review totals split into positive and negative counts with their percentages.
 */
package ru.renrevia.feature.core.domain.model

data class ReviewInfoModel(
    val reviewCount: Int,
    val positiveReviewsCount: Int,
    val positiveReviewsPercent: Int,
    val negativeReviewsCount: Int,
    val negativeReviewsPercent: Int,
)
