package ru.renrevia.feature.profile.domain.model

/**
 * Immutable snapshot with every field required, so each state change builds a full copy.
 */
internal data class ProfileViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLogin: Boolean,
    val cityName: String,
    val userName: String,
    val userPhone: String,
    val userEmail: String,
    val discounts: List<Any?>,
    val vitsAmount: Int,
    val isVitsWipe: Boolean,
    val unreadMessagesCount: Int,
    val callUsPhone: String,
    val appVersion: String,
    val itemsForReview: List<Any?>,
    val itemsForReviewTotalCount: Int
)
