/*
 * Wraps a list of fixed-price rows in one object.
 */
package ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer

import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT

class FixPriceDrawerCallbackModel(
    val viewTypesProducts: List<FixPriceVT>
)
