/*
 * Serializable event carrying a city, its prepositional name and an optional auto-destination id;
 * analyticsPage starts null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SelectedAutoDests(
    val autoDestId: String?,
    val cityId: String,
    val prepositionalCityName: String,
) : AbstractEvent() {
    override val className: String = SelectedAutoDests::class.simpleName ?: "Unknown"

    override var analyticsPage: ApiRoute? = null
}
