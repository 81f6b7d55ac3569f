package ru.renrevia.feature.renrevia.domain.model

/**
 * Lists are typed Any, so element types are unchecked; equality compares every field, lists
 * element by element.
 */
data class RenreviaViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val token: String,
    val topBanners: List<Any>,
    val notifications: List<Any>,
    val categories: List<Any>,
    val minishopTopList: List<Any>,
    val popularGoods: List<Any>,
    val minishopBottomList: List<Any>,
    val goodsWithDiscount: List<Any>,
    val footerBanners: List<Any>,
    val isUserLoggedIn: Boolean
)
