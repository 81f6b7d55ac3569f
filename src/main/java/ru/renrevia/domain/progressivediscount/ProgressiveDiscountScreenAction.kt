/*
 * Sealed root for screen actions; it declares no members of its own.
 */
package ru.renrevia.domain.progressivediscount

sealed class ProgressiveDiscountScreenAction
