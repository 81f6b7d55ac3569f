/*
 * Exposes a mutable, nullable list of untyped analog entries that starts as null.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator

class ProductAnalogsDrawer : IProductCardVTCreator {
    var analogs : List<Any?>? = null
}
