package ru.renrevia.domain.orders.models.orderdetailinfo

/**
 * Strictly positive only. A reward of 0 or below hides the banner.
 */
val OrderDetailViewState.isShowInviteFriendBanner get() = referralReward > 0
