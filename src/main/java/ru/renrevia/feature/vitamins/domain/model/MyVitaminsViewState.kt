package ru.renrevia.feature.vitamins.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * wipeDate may be null, so views must render without it. Starts loading with empty lists.
 */
data class MyVitaminsViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val topBanners: List<BaseBannerModel> = emptyList(),
    val isLoggedIn: Boolean = false,
    val vitsAmount: Int = 0,
    val wipeDate: String? = null,
    val waitingVitamins: List<WaitingVitaminsModel> = emptyList(),
    val vitsLog: List<UserVitaminLogModel> = emptyList(),
    val isVitsPaginationEnd: Boolean = false,
    val moreVitsLoading: Boolean = false,
    val footerBanners: List<BaseBannerModel> = emptyList(),
    val goodsWithDopVits: List<ShortProductModel> = emptyList()
)
