/*
 * Analytics event for a single item; each read of properties builds a fresh map of price, content
 * id, quantity and a fixed RUB currency.
 */
package unnamed

data class SingleItem(
    val price: Double,
    val contentId: String?,
    val quantity: Int
) : AnalyticsEvent() {

    override val properties: Map<String, Any?>
        get() {
            val costPerUnit = price
            val currency = "RUB"
            val id = contentId
            val qty = quantity
            return mapOf(
                "af_price" to costPerUnit,
                "af_content_id" to id,
                "af_currency" to currency,
                "af_quantity" to qty
            )
        }
}
