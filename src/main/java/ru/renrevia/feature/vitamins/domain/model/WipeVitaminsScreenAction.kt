/*
 * Sealed, so abstract, action type; subclasses must share this package and module.
 */
package ru.renrevia.feature.vitamins.domain.model

sealed class WipeVitaminsScreenAction
