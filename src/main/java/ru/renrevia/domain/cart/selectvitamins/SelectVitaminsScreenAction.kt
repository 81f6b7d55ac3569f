/*
 * Sealed base for actions of the vitamin selection screen; no subtypes are declared.
 */
package ru.renrevia.domain.cart.selectvitamins

sealed class SelectVitaminsScreenAction
