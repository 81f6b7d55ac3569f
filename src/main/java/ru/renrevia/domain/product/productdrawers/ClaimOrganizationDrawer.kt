/*
 * Exposes a mutable, nullable list of untyped entries that starts as null.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator

class ClaimOrganizationDrawer : IProductCardVTCreator {
    var claimOrganizations : List<Any?>? = null
}
