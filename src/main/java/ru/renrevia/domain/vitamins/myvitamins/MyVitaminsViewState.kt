/*
 * Immutable state for the vitamins screen: loading flags, balance and wipe date, waiting and
 * logged vitamins with paging status, banners and goodsWithDopVits.
 */
package ru.renrevia.domain.vitamins.myvitamins

import androidx.compose.runtime.Stable

@Stable
data class MyVitaminsViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,

    val topBanners: List<Any>,

    val isLoggedIn: Boolean,
    val vitsAmount: Int,
    val wipeDate: String?,
    val waitingVitamins: List<Any>,
    val vitsLog: List<Any>,
    val isVitsPaginationEnd: Boolean,
    val moreVitsLoading: Boolean,

    val footerBanners: List<Any>,
    val goodsWithDopVits: List<Any>
)
