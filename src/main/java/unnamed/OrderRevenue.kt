/*
 * Revenue entry wrapping one order response, with equality taken from that response.
 */
package unnamed

data class OrderRevenue(
    val order: KtorPutOrderResponse
) : Revenue
