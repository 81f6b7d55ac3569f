/*
 * Serializable item summary whose JSON keys match the property names; every field is nullable and
 * defaults to null, so absent keys decode without error.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemInfoIPhGoodSetDetails(

	@SerialName("id")
	val id: String? = null,

	@SerialName("name")
	val name: String? = null,

	@SerialName("price")
	val price: Double? = null,

	@SerialName("noDiscPrice")
	val noDiscPrice: Double? = null,

	@SerialName("photos")
	val photos: Photo? = null,

	@SerialName("humanableUrl")
	val humanableUrl: String? = null
)
