/*
 * Holds this drawer's product-card view types; the list is null until assigned.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT

class ProductHeaderDrawer : IProductCardVTCreator {
    var items: List<ProductCardVT>? = null
}
