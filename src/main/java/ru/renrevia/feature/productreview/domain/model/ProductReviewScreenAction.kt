/*
 * Sealed base for review-screen actions; subclasses must share this package and module.
 */
package ru.renrevia.feature.productreview.domain.model

sealed class ProductReviewScreenAction
