/*
 * Serializable event carrying an email, naming itself by simple class name or "Unknown".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProvideEmailSuccess(
    val email: String,
) : AbstractEvent() {
    override val className: String = ProvideEmailSuccess::class.simpleName ?: "Unknown"
    override var analyticsPage:ApiRoute?=null
}
