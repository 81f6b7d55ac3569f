/*
 * Holds one search result row: its title, shown text, optional distance and click action.
 */
package unnamed

data class YandexSearchItem(
    val title: String,
    val displayText: String,
    val distance: String?,
    val onClick: MultiTaskRunner,
)
