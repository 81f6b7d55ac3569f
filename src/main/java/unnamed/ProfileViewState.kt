/*
 * Immutable profile-screen state; its defaults show a loading, logged-out screen with empty text,
 * zero counts and no discounts or review items until real data is copied in.
 */
package unnamed

data class ProfileViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLogin: Boolean = false,
    val cityName: String = "",
    val userName: String = "",
    val userPhone: String = "",
    val userEmail: String = "",
    val discounts: List<Any?> = emptyList(),
    val vitsAmount: Int = 0,
    val isVitsWipe: Boolean = false,
    val unreadMessagesCount: Int = 0,
    val callUsPhone: String = "",
    val appVersion: String = "",
    val itemsForReview: List<Any?> = emptyList(),
    val itemsForReviewTotalCount: Int = 0,
)
