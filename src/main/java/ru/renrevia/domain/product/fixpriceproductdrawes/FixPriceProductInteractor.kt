/*
 * Creates one header, indications, full-features and badge drawer per interactor, and holds an
 * optional DrawerStateCallback loader that starts as null.
 */
package ru.renrevia.domain.product.fixpriceproductdrawes

import unnamed.DrawerStateCallback

class FixPriceProductInteractor {

    var loader: DrawerStateCallback? = null

    val headerDrawer = FixPriceProductHeaderDrawer()

    val indicationsDrawer = FixPriceProductIndicationsDrawer()

    val fullFeaturesDrawer = FixPriceFullFeaturesDrawer()

    val badgeDrawer = FixPriceBadgeDrawer()
}
