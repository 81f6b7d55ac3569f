/*
 * Holds map screen view state; MapScreenViewState() yields empty text, false flags and empty
 * lists.
 */
package unnamed

data class MapScreenViewState(
    val isSaveAutoDestLoading: Boolean = false,
    val cityName: String = "",
    val cashless: Boolean = false,
    val isBackButtonVisible: Boolean = false,
    val selectedPoints: List<Any?> = listOf(),
    val searchItems: List<Any?> = listOf(),
    val points: List<Any?> = listOf()
)
