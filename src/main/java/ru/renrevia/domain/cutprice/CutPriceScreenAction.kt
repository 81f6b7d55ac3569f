/*
 * Sealed root type for cut-price screen actions, so a when over it can be exhaustive.
 */
package ru.renrevia.domain.cutprice

sealed class CutPriceScreenAction
