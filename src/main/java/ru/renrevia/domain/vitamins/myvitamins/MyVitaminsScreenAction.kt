/*
 * Sealed root for screen commands, declared with no subtypes.
 */
package ru.renrevia.domain.vitamins.myvitamins

sealed class MyVitaminsScreenAction {
}
