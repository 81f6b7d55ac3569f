/*
 * Stateless singleton events the view sends for paging, info loading, writing and auth.
 */
package ru.renrevia.domain.product.models

sealed class AllReviewViewEvent {

    object LoadNextPage : AllReviewViewEvent()

    object LoadInfo : AllReviewViewEvent()

    object WriteButtonClick : AllReviewViewEvent()

    object OpenAuthScreen : AllReviewViewEvent()

}
