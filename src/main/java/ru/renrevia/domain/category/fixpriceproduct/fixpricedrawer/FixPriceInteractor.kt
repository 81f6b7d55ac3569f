/*
 * Owns a drawer whose products start empty, plus a nullable cart callback.
 */
package ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer

import unnamed.DrawerStateCallback

class FixPriceInteractor {

    val drawer = ProductInfoDrawer().also {
        it.products = emptyList()
    }

    var cartUpdater: DrawerStateCallback? = null
}
