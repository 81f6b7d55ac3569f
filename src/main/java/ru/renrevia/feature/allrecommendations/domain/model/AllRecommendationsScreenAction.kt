/*
 * Empty sealed marker type for the recommendations screen's actions; it declares no cases.
 */
package ru.renrevia.feature.allrecommendations.domain.model

sealed interface AllRecommendationsScreenAction
