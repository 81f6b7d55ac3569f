/*
 * A banner list item whose content key is the class name plus its id, so id "7" gives
 * "ProductThroughBanner_7". Its content type is the same for every instance.
 */
package unnamed

data class ProductThroughBanner(
    val id: String,
    val banners: List<Any?>
) : BannerBase() {
    val key = ProductThroughBanner::class.simpleName + "_" + id
    val typeKey = ProductThroughBanner::class.simpleName + "_type"

    override fun contentType(): String {
        return typeKey
    }

    override fun contentKey(): String {
        return key
    }
}
