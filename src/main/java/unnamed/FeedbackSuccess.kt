/*
 * Serializable route with feedback outcome fields, where className is the simple class name or
 * "Unknown" and analyticsPage starts null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackSuccess(
    val isUserLogin: Boolean,
    val feedbackNumber: String,
    val openingSourceKey: String,
) : Route() {
    override val className: String = FeedbackSuccess::class.simpleName ?: "Unknown"
    override var analyticsPage: ApiRoute? = null
}
