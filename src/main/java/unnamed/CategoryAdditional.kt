/*
 * Serializable category payload; className and analyticsPage are fixed per type rather than taken
 * from the constructor.
 */
package unnamed

@Serializable
data class CategoryAdditional(
    val categoryUrl: String,
    val uid: String? = null,
    val categoryName: String? = null,
) : BaseAdditional() {
    val className: String = CategoryAdditional::class.simpleName ?: "Unknown"
    override val analyticsPage: ApiRoute = ApiRoute.CATEGORY
}
