/*
 * Implements IDrawerVTCreator for fixed-price card lists, holding badge items in a mutable list
 * that starts empty.
 */
package ru.renrevia.domain.product.fixpriceproductdrawes

import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT

class FixPriceBadgeDrawer : IDrawerVTCreator<List<FixPriceProductCardVT>, FixPriceProductCardExecuteModel> {

    var badges: List<FixPriceProductCardVT> = emptyList()
}
