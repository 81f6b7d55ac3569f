/*
 * Holds the tab list as a value with structural equality.
 */
package unnamed

data class MainTabs(
    val tabs: List<Any?>
)
