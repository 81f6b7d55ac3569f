/*
 * Sealed root for discount screen actions; it declares no subtypes.
 */
package ru.renrevia.feature.discounts.domain.model

sealed class MainDiscountsScreenAction {

}
