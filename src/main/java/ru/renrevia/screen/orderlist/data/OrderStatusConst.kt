/*
 * Collects the order status strings as compile-time constants for comparing against status values.
 */
package ru.renrevia.screen.orderlist.data

object OrderStatusConst {
    const val CREATED = "Created"
    const val SHIPPED = "Shipped"
    const val DELIVERING = "Delivering"
    const val RECEIVED = "Received"
    const val CALL_MADED: String = "CallMaded"
    const val DELETED = "Deleted"
    const val HAS_RETURN = "HasReturn"
    /**
     * Comparisons use the value "OnDepot", not the constant's name.
     */
    const val ON_DEPORT = "OnDepot"
    const val ASM_LIST_READY = "AsmListReady"
}
