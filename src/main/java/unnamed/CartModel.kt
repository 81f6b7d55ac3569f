/*
 * Holds a cart snapshot: totals, position count, products, promo codes, applied discounts, price
 * and delivery data. Being a data class, it gets value equality and copy.
 */
package unnamed

data class CartModel(
    val totalSum: Double,
    val totalProfit: Double,
    val totalNoDiscSum: Double,
    val totalPositions: Int,
    val products: List<CartItemModel>,
    val promoCodes: List<String>,
    val vitaminsInfo: VitaminsInfo?,
    val minQuerySum: Double,
    val totalAppliedDiscounts: ArrayList<String?>,
    val deliveryDate: DeliveryDate?,
    val priceModel: PriceCartModel,
    val flexSets: List<FlexSetHeader>
)
