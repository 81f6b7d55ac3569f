/*
 * Carries review totals plus positive and negative counts and integer percentages.
 */
package ru.renrevia.domain.core.models

data class ReviewInfoModel(
    val reviewCount: Int,
    val positiveReviewsCount: Int,
    val positiveReviewsPercent: Int,
    val negativeReviewsCount: Int,
    val negativeReviewsPercent: Int,
)
