/*
 * Sealed root for commands, declared with no subtypes.
 */
package ru.renrevia.domain.vitamins.myvitamins

sealed class OldMyVitaminsScreenAction {
}
