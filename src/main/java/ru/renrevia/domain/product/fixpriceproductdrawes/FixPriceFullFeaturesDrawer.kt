/*
 * Implements IDrawerVTCreator for fixed-price card lists, holding feature items in a mutable list
 * that starts empty.
 */
package ru.renrevia.domain.product.fixpriceproductdrawes

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.utils.managers.resourses.MRString

class FixPriceFullFeaturesDrawer: IDrawerVTCreator<List<FixPriceProductCardVT>, FixPriceProductCardExecuteModel> {

    /**
     * Resolved when the drawer is constructed, so the DI container must already be set up.
     */
    private val resources: MRString = Inject.directDI.instance()

    private val vendorKey = "vendor"

    var features: List<FixPriceProductCardVT> = emptyList()

}
