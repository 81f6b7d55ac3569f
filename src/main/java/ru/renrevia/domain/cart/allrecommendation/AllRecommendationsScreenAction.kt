package ru.renrevia.domain.cart.allrecommendation

/**
 * A sealed interface keeps all implementations in this module and package.
 */
sealed interface AllRecommendationsScreenAction {
    // пока без однократных событий
}
