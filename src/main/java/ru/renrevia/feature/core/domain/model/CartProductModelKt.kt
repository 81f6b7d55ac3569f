/*
 * True only for a positive old price that differs from the current price; 0.0 or 150.0 against
 * 150.0 gives false.
 */
package ru.renrevia.feature.core.domain.model

fun CartProductModel.hasPriceDiscount() = oldPriceNumeric > 0.0 && oldPriceNumeric != priceNumeric
