/*
 * Sealed base for product review screen actions, and it declares no members.
 */
package ru.renrevia.domain.product.productreview

sealed class ProductReviewScreenAction
