/*
 * Holds nullable type, price, rest, discount, profit, cart amount and lifetime values. Every field
 * defaults to null, so a record can be built with any subset present.
 */
package unnamed

@Serializable2
public data class ShortPriceAndRestTypedModel(
    public val type: PriceType? = null,
    public val typeKey: String? = null,
    public val packInfo: PackInfo? = null,
    public val dbPrice: Double? = null,
    public val rest: Int? = null,
    public val discountPercent: Int? = null,
    public val noDiscPrice: Double? = null,
    public val dbProfit: Double? = null,
    public val amountInCart: Int? = null,
    public val lifeTime: String? = null,
)
