/*
 * Sealed action type for the progressive discount screen; it declares no subtypes.
 */
package ru.renrevia.feature.progressivediscount.domain.model

sealed class ProgressiveDiscountScreenAction
