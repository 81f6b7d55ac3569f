/*
 * Holds one immutable snapshot of the profile screen: loading and refresh flags, login state, user
 * contacts, discounts, vits values, unread messages, support phone, app version and items awaiting
 * review.
 */
package ru.renrevia.feature.profile.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.editprofile.domain.model.UserDiscount

data class ProfileViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLogin: Boolean,
    val cityName: String,
    val userName: String,
    val userPhone: String,
    val userEmail: String,
    val discounts: List<UserDiscount>,
    val vitsAmount: Int,
    val isVitsWipe: Boolean,
    val unreadMessagesCount: Int,
    val callUsPhone: String,
    val appVersion: String,
    val itemsForReview: List<ItemsForReviewItem>,
    val itemsForReviewTotalCount: Int
)
