/*
 * Navigates to the review-deletion screen for the given id as a product review, passing this view
 * model's toString() as the opening source.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ReviewType

private fun ProductCardViewModelKmm.deleteReview(id: String) {
    CommonNavigator.navigate(Route.DeleteReview(id, ReviewType.Product, toString()), false)
}
