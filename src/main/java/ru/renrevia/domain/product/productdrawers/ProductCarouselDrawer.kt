/*
 * Exposes a mutable, nullable list of untyped carousel entries that starts as null.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator

class ProductCarouselDrawer : IProductCardVTCreator {
    var carousel : List<Any?>? = null
}
