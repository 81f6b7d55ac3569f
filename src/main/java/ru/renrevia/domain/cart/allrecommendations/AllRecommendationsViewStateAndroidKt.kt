/*
 * Converts AllRecommendationsViewState to its Android counterpart by copying four fields.
 */
package ru.renrevia.domain.cart.allrecommendations

import ru.renrevia.domain.cart.allrecommendation.AllRecommendationsViewState

fun AllRecommendationsViewState.toAndroid(): AllRecommendationsViewStateAndroid {
    // Positional arguments must follow the constructor's parameter order.
    return AllRecommendationsViewStateAndroid(
        isLoading,
        endReached,
        moreProductLoading,
        productPairs
    )
}
