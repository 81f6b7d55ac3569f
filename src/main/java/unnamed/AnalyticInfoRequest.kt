/*
 * Serializable analytics payload in which only pageType must be passed, and it may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticInfoRequest(
    val pageType: String?,
    val placeType: String? = null,
    val indexNumber: Int? = null,
    val indexType: String? = null
)
