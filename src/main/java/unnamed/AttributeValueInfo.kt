/*
 * Data holder for an optional name and url, both defaulting to null.
 */
package unnamed

@Serializable2
data class AttributeValueInfo(
    val name: String? = null,
    val url: String? = null,
)
