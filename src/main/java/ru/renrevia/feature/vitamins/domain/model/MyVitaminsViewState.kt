package ru.renrevia.feature.vitamins.domain.model

/**
 * wipeDate may be null, so views must render without it.
 */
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
