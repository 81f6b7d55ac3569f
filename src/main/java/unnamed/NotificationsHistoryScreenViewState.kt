/*
 * Screen state pairing a loading flag, initially true, with a notification list.
 */
package unnamed

data class NotificationsHistoryScreenViewState(
    val isLoading: Boolean = true,
    val notifications: List<Any> = emptyList(),
)
