package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT

class SelectorDrawer : IProductCardVTCreator {
    var items: List<ProductCardVT>? = null
}
