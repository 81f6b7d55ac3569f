/*
 * Loads every section of the discounts screen concurrently and folds the results into one view
 * state. Nine async calls on the view model start together in the caller's scope and are then
 * awaited one by one, so the total wait is about that of the slowest call. Each result is read
 * through getOrNull, and a null anywhere becomes an empty list or zero. The new state is a copy of
 * the current stateFlow value and is handed to setState.
 */
package ru.renrevia.presentation.viewmodels.discounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.domain.discounts.models.actionslist.toShortModel
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.profile.userdiscounts.PersonalProgressiveDiscount
import ru.renrevia.domain.profile.userdiscounts.PersonalPromocode
import ru.renrevia.utils.formatDate

/**
 * The receiver scope owns the nine child coroutines; the function returns only after all of them
 * are awaited and the state is set.
 */
suspend fun CoroutineScope.loadData(viewModel: MainDiscountsViewModel) {
    val deferredActionsList = async { viewModel.actionsList() }
    val deferredGoodsWithDiscount = async { viewModel.goodsWithDiscount() }
    val deferredDopVitsGood = async { viewModel.dopVitsGood() }
    val deferredDiscountOnlyGood = async { viewModel.discountOnlyGood() }
    val profileInfoDeferred = async { viewModel.profileInfo() }
    val vitsAmountDeferred = async { viewModel.vitsAmount() }
    val settingsDeferred = async { viewModel.settings() }
    val topBannersDeferred = async { viewModel.topBanners() }
    val footerBannersDeferred = async { viewModel.footerBanners() }

    val actionsResult = deferredActionsList.await()
    val discountGoodsResult = deferredGoodsWithDiscount.await()
    val dopVitsResult = deferredDopVitsGood.await()
    val justDiscountResult = deferredDiscountOnlyGood.await()
    val profile = profileInfoDeferred.await()
    val dopVitsAmountResult = vitsAmountDeferred.await()
    val settings = settingsDeferred.await()
    val bannersTopList = topBannersDeferred.await()
    val bannersFooterList = footerBannersDeferred.await()

    // The vits amount result can itself be null, hence the safe call; a null amount becomes 0 when
    // vitsSum is set.
    val amount = dopVitsAmountResult?.getOrNull()

    val actions = actionsResult.getOrNull()?.data?.map { it.toShortModel() }.orEmpty()
    val discounts = discountGoodsResult.getOrNull()?.result?.map { it.toShortProductModel() }.orEmpty()
    val vits = dopVitsResult.getOrNull()?.result?.map { it.toShortProductModel() }.orEmpty()
    val discountsOnly = justDiscountResult.getOrNull()?.result?.map { it.toShortProductModel() }.orEmpty()

    // Both values come from vitDiscount; the percent is ten times the sum, so 3 gives 30.
    val discountSum = profile?.prof?.userDiscounts?.vitDiscount ?: 0
    val discountPercent = (profile?.prof?.userDiscounts?.vitDiscount ?: 0) * 10
    val personalDiscountSum = profile?.prof?.userDiscounts?.personalDiscount ?: 0
    // A null name becomes an empty string, and the end date is formatted with the "dd.MM.yyyy"
    // pattern.
    val promoCodes = profile?.prof?.userDiscounts?.personalPromoCodes?.map {
        PersonalPromocode(
            name = it.name.orEmpty(),
            endDate = it.endDate.formatDate("dd.MM.yyyy"),
            discountSum = it.discountSum,
            minCartSum = it.minCartSum,
            discountPercent = it.discountPercent
        )
    }.orEmpty()
    val progressiveDiscounts = profile?.prof?.userDiscounts?.prDiscounts?.map {
        PersonalProgressiveDiscount(
            discountName = it.prDiscountName.orEmpty(),
            vendorName = it.goodVendorName.orEmpty(),
            vendorId = it.goodVendorId.orEmpty()
        )
    }.orEmpty()

    // The "show all" button appears only when the total is above 10: a total of 10 hides it and 11
    // shows it.
    val totalCount = actionsResult.getOrNull()?.totalCount ?: 0
    val showAllActionButton = totalCount > 10

    // stateFlow is read only after every await, so fields not listed here keep any values set
    // while loading.
    var newState = viewModel.stateFlow.value.copy(
        isLoading = false,
        show = false,
        isAuth = GlobalDataContext.isUserLoggedIn(),
        topList = bannersTopList,
        actionsList = actions,
        showAllActionButton = showAllActionButton,
        discountGoodsList = discounts,
        dopVitsList = vits,
        discountList = discountsOnly,
        bannersList = bannersFooterList,
        vitsSum = amount ?: 0,
        vitsDiscountSum = discountSum,
        vitDiscount = discountPercent,
        personalDiscountSum = personalDiscountSum,
        promocodes = promoCodes,
        progressiveDiscounts = progressiveDiscounts,
        childRevenue = settings.getOrNull()?.preferences?.referralProgramParentReward ?: 0
    )
    viewModel.setState(newState)
}
