/*
 * Serializable analytics event carrying a source uid and an opening source key, whose
 * analyticsPage starts null and can be reassigned.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FlexSetInfo(
    public val sourceUid: String,
    public val openingSourceKey: String,
) : AbstractEvent() {
    val className: String = FlexSetInfo::class.simpleName ?: "Unknown"

    override var analyticsPage: ListType? = null
}
