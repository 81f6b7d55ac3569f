/*
 * A serializable event describing a product card; every constructor property has a default, and
 * the category is reported through the AbstractEvent override.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ProductCard(
    val id: String? = null,
    val groupId: String? = null,
    val isSingleSearch: Boolean = false,
    val pageType: ApiRoute = ApiRoute.PRODUCT,
    val pageTypeAddParam: String? = null,
    val placeType: String? = null,
    val index: Int = 0,
    val type: PriceType = PriceType.Base,
    val typeKey: String? = null,
    val indexType: String? = null
): AbstractEvent() {

    /**
     * EncodeDefault makes the serializer write this value even though it always equals its
     * default.
     */
    @EncodeDefault
    val className: String = ProductCard::class.simpleName ?: "Unknown"

    @EncodeDefault
    private val cardCategory: ApiRoute = ApiRoute.PRODUCT

    override fun getCardCategory(): ApiRoute {
        return cardCategory
    }
}
