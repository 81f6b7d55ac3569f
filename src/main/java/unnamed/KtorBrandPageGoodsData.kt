/*
 * Serializable goods-block payload in which every field is nullable and defaults to null, so keys
 * missing from the input decode to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class KtorBrandPageGoodsData(
   public final val typeGoods: String? = null,
   public final val name: String? = null,
   public final val searchPhrase: String? = null,
   public final val brand: Brand? = null,
   public final val goods: List<Good>? = null,
   public final val isBigCard: Boolean? = null,
   public final val isOneLink: Boolean? = null,
   public final val request: String? = null
) {
   public companion object
}
