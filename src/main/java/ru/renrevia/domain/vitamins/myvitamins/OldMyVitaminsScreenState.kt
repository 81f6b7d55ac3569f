/*
 * Holds one screen snapshot: loading and paging flags (currentPage, endReached), balance, wipe
 * date, four untyped lists and a referral reward.
 */
package ru.renrevia.domain.vitamins.myvitamins

data class OldMyVitaminsScreenState(
    val isLoading: Boolean,
    val currentPage: Int,
    val endReached: Boolean,
    val vitBalance: Int,
    val wipeDate: String,
    val waitingVitamins: List<Any>,
    val vitsLog: List<Any>,
    val banners: List<Any>,
    val footerBanners: List<Any>,
    val referralReward: Int
)
