/*
 * Sealed base type for review-sort screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.product.productreviewsort

sealed class ProductReviewSortScreenAction
