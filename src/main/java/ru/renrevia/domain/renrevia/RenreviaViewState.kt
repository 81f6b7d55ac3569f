/*
 * Carries one full snapshot of the screen: loading and refreshing flags, token, banner,
 * notification, category and minishop lists, and login status.
 */
package ru.renrevia.domain.renrevia

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.renrevia.models.BaseNotification

@Immutable
data class RenreviaViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val token: String,
    val topBanners: List<BannerMiddleCatalogModel>,
    val notifications: List<BaseNotification>,
    val categories: List<BaseCatalogModel>,
    val minishopList: List<BaseCatalogModel>,
    val footerBanners: List<BannerMiddleCatalogModel>,
    val isUserLoggedIn: Boolean,
)
