/*
 * Loads every section of the main screen concurrently within the caller's coroutine scope and
 * writes the results into the view model's state in two steps. Eight async jobs start at once.
 * Seven are awaited and merged into one state copy that also clears the loading and refreshing
 * flags. Discounted goods are awaited last and written in a second copy.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.renrevia.feature.renrevia.domain.model.NotificationFactory
import ru.renrevia.feature.renrevia.domain.model.PhotoPreviewItemModel
import ru.renrevia.feature.renrevia.domain.model.UnknownNotification
import ru.renrevia.feature.renrevia.domain.model.UserNotificationModel
import ru.renrevia.feature.category.domain.model.toCategoryCatalogModel
import ru.renrevia.feature.core.data.model.UserNotificationType
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.utils.formatDate

/**
 * The async jobs are children of the receiver scope, so if any load throws, its await rethrows and
 * the state updates after it do not run.
 */
internal suspend fun CoroutineScope.loadMainInfo(viewModel: RenreviaViewModel) {
    val topBannersAsync = async { mainTopBanners(viewModel) }
    val notificationsAsync = async { viewModel.loadMainInfoNotifications() }
    val categoriesAsync = async { viewModel.loadMainInfoCategories() }
    val minishopTopAsync = async { viewModel.loadMainInfoMinishopTop() }
    val popularGoodsAsync = async { viewModel.loadMainInfoPopularGoods() }
    val minishopBottomAsync = async { viewModel.loadMainInfoMinishopBottom() }
    val footerBannersAsync = async { viewModel.loadMainInfoFooterBanner() }
    val goodsWithDiscountAsync = async { viewModel.loadMainInfoGoodsWithDiscount() }

    // All jobs are already running, so awaiting in this order costs only as long as the slowest of
    // the seven.
    val topBanners = topBannersAsync.await()
    val notifications = notificationsAsync.await()
    val categories = categoriesAsync.await()
    val minishopTop = minishopTopAsync.await()
    val popularGoods = popularGoodsAsync.await()
    val minishopBottom = minishopBottomAsync.await()
    val footerBanners = footerBannersAsync.await()

    // Spinners are cleared here, before discounted goods arrive. Missing notification fields
    // become empty strings, lists or maps, and a missing type becomes Unknown. Photo previews
    // prefer the webp URL and fall back to the plain one. Only the first five mapped categories
    // are kept.
    viewModel.state.value = viewModel.state.value.copy(
        isLoading = false,
        isRefreshing = false,
        topBanners = topBanners,
        notifications = notifications.map { response ->
            UserNotificationModel(
                response.id ?: "",
                response.date.formatDate("dd MMM yyyy, HH:mm") ?: "",
                response.type ?: UserNotificationType.Unknown,
                response.head ?: "",
                response.body ?: "",
                response.url ?: "",
                response.photoPreview?.map { PhotoPreviewItemModel(it.previewWebp ?: it.preview) } ?: emptyList(),
                response.notificationParams ?: emptyMap()
            )
        }.map {
            // Each model is handed to the factory registered for its type, and types without one
            // become UnknownNotification.
            NotificationFactory.factoriesByType[it.type]?.invoke(it) ?: UnknownNotification(it)
        },
        categories = categories.map { it.toCategoryCatalogModel(null) }.take(5),
        minishopTopList = minishopTop,
        popularGoods = popularGoods.map { it.toShortProductModel() },
        minishopBottomList = minishopBottom,
        footerBanners = footerBanners,
        isUserLoggedIn = GlobalDataContext.isUserLoggedIn
    )

    // This is awaited after the first write, so a slow discount request does not hold back the
    // other sections. Its copy starts from the current state and keeps the fields set above.
    val goodsWithDiscount = goodsWithDiscountAsync.await()
    viewModel.state.value = viewModel.state.value.copy(
        goodsWithDiscount = goodsWithDiscount.map {
            it.toShortProductModel()
        }
    )
}
