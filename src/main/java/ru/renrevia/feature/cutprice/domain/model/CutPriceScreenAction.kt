/*
 * Sealed base type for cut-price screen actions; it declares no subclasses.
 */
package ru.renrevia.feature.cutprice.domain.model

sealed class CutPriceScreenAction
