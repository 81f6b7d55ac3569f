/*
 * Content item grouping a product's banners, keyed by product id and sharing one type name across
 * instances.
 */
package unnamed

class ProductBanners(
    val productId: String,
    val banners: List<Any>
) : ContentItem() {

    /**
     * Built at construction from the class's simple name, "_" and productId, so the key depends
     * only on the id.
     */
    private val key = MiscUtils.concatThree(ProductBanners::class.simpleName, "_", productId)

    private val typeName = Utils.concat(ProductBanners::class.simpleName, "_type")

    override fun typeName(): String {
        return typeName
    }

    override fun key(): String {
        return key
    }

    /**
     * Equality also compares the banners list, element by element as List equality does, so same
     * id with different banners is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBanners) return false
        if (productId != other.productId) return false
        if (banners != other.banners) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + banners.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductBanner(id=$productId, banners=$banners)"
    }
}
