/*
 * Declares a sealed root type for screen actions that carries no data.
 */
package ru.renrevia.domain.wipevitamins

sealed class WipeVitaminsScreenAction
