/*
 * Serializable carousel module with an optional id and goods data.
 */
package unnamed

@kotlinx.serialization.Serializable
public data class KtorCarouselGoodsModule(
    val id: Long? = null,
    val data: KtorBrandPageGoodsData? = null,
) : CarouselModule()
