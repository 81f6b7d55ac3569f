/*
 * Opens the review-editing screen prefilled from an existing review found by id.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

private fun ProductCardViewModelKmm.reviewProduct(id: String) {
    // Uses the first review whose id matches, and an unknown id does nothing. A null rating
    // becomes 0, while a null id or text becomes empty.
    reviews.firstOrNull { it.id == id }?.let { review ->
        CommonNavigator.navigate(
            Route.ReviewProduct(
                rating = review.rating ?: 0,
                reviewId = review.id.orEmpty(),
                reviewText = review.review.orEmpty(),
                openingSourceKey = toString(),
            ),
            false
        )
    }
}
