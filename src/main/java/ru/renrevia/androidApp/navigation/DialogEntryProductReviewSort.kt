/*
 * Supplies the content key for a Route.ProductReviewSort dialog entry through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryProductReviewSort : (Route.ProductReviewSort) -> Any {
    override fun invoke(route: Route.ProductReviewSort) = defaultContentKey(route)
}
