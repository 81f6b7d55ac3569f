/*
 * Holds a list of product-card view types that starts empty, and fetches a string-resource helper
 * from the Kodein container when the drawer is constructed.
 */
package ru.renrevia.domain.product.productdrawers

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.managers.resourses.MRString

class ProductDeliveryDrawer : IProductCardVTCreator {

    private val stringResources: MRString = Inject.directDI.instance()
    var items: List<ProductCardVT>? = emptyList()
}
