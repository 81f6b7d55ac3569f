/*
 * Serializable route that opens a URL and always reports ApiRoute.WEB_VIEW as its category.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable
class ArticleRoute(
    val url: String,
) : AbstractEvent() {
    val className: String = ArticleRoute::class.simpleName ?: "Unknown"
    val analyticsPage: ApiRoute = ApiRoute.WEB_VIEW

    companion object {
        /**
         * The three slots match the three serialized elements. Only slot 2, for analyticsPage,
         * holds a serializer, and it is created on first use.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOfNulls<Lazy<KSerializer<*>>>(3).also {
                it[2] = lazy(LazyThreadSafetyMode.PUBLICATION) { ApiRoute.serializer() }
            }
    }

    override val category: ApiRoute? get() = analyticsPage

    override fun toString(): String = "Article(url=$url)"

    /**
     * Equality and the hash use url alone, since className and analyticsPage are the same for
     * every instance.
     */
    override fun hashCode(): Int = url.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleRoute) return false
        if (url != other.url) return false
        return true
    }
}
