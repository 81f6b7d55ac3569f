/*
 * Sealed marker type for actions of the gone screen; it declares no members itself.
 */
package ru.renrevia.domain.gone

sealed interface GoneScreenAction
