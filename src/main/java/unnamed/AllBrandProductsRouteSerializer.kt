/*
 * Serializable navigation route to all products of one brand. The fixed @SerialName gives its
 * encoded type name, whatever this class's package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.renrevia.feature.core.domain.navigation.Route.AllBrandProducts")
data class AllBrandProductsRoute(
  val brandUrl: String,
  val brandName: String,
  val className: String = AllBrandProductsRoute::class.simpleName ?: "Unknown",
  val analyticsPage: ListType = ListType.BRAND
) : Route
