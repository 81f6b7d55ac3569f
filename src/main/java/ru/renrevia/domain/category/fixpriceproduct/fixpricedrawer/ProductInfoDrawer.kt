/*
 * Implements IDrawerVTCreator over List<FixPriceVT> and FixPriceExecuteModel; its row list stays
 * null until assigned.
 */
package ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer

import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT
import ru.renrevia.domain.core.IDrawerVTCreator

class ProductInfoDrawer :
    IDrawerVTCreator<List<FixPriceVT>, FixPriceExecuteModel> {

    var products: List<FixPriceVT>? = null

}
