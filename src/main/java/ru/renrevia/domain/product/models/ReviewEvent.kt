/*
 * Closed set of two payload-free singleton events, so a when over ReviewEvent needs no else
 * branch.
 */
package ru.renrevia.domain.product.models

sealed class ReviewEvent {
    object EditReview: ReviewEvent()
    object SaveReview: ReviewEvent()
}
