/*
 * Cart list entry holding an untyped list of items.
 */
package unnamed

data class DiscountProgressList(
    val items: List<*>
) : CartListItem()
