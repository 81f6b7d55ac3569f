/*
 * Sealed action type that parameterises the review sort view model.
 */
package ru.renrevia.feature.reviewsort.domain.model

sealed class ProductReviewSortScreenAction
