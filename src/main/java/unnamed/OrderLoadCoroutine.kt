/*
 * Loads a DiscountsViewModel's order screen data by starting nine path requests at once and then
 * filling its state in two passes. The first pass waits on six results, maps them to UI models and
 * pushes one state update. The second pass waits on the three product lists and changes only the
 * three banner fields.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.loadOrderData(viewModel: DiscountsViewModel) {
    // All nine requests start here concurrently, and the awaits below only collect results, so the
    // total wait is close to the slowest request rather than the sum of all nine.
    val bannerDeferred = async { viewModel.castToResponseOrError("/order/Root") }
    val cashDefer = async { viewModel.castToResponseOrError("/order/Cash") }
    val ordCityDefer = async { viewModel.castToResponseOrError("/order/OrdCity") }
    val deliveryDefer = async { viewModel.castToResponseOrError("/order/Delivery") }
    val cityAlertDefer = async { viewModel.castToResponseOrError("/order/CityAlert") }
    val cachedMainDeferred = async { viewModel.castToResponseOrError("/order/CachedMain2") }
    val menuDeferred = async { viewModel.castToResponseOrError("/order/Common") }
    val promoDeferred = async { viewModel.castToResponseOrError("/order/Actions") }
    val bonusDeferred = async { viewModel.castToResponseOrError("/order/Promo") }

    // A failed Result gives null from getOrNull, and null passes a nullable cast, so each missing
    // part falls back to a default below.
    val rootOpt = (bannerDeferred.await() as Result<*>).getOrNull() as OrderResponse?
    val deliveryOpt = cityAlertDefer.await() as OrderDetailsResponse?
    val cashOpt = (cachedMainDeferred.await() as Result<*>?)?.getOrNull() as Int?
    val cachedOpt = (menuDeferred.await() as Result<*>).getOrNull() as OrderInfo?
    val actionsOpt = promoDeferred.await() as List<*>?
    val promoOpt = bonusDeferred.await() as List<*>?

    // Мапим в UI-модели
    val actionsUi = rootOpt?.cities?.map { Awaiter.mapCityAlert(it) } ?: emptyList()
    // A null at any step of this chain gives 0, and vitsDiscountAmount is this value times ten, so
    // 3 gives 30.
    val vitsDiscount = deliveryOpt?.data?.discounts?.vitsDiscount ?: 0
    val progDiscounts = deliveryOpt?.data?.discounts?.deliveries?.map {
        PromoCodeInfo(
            promoCodeId = it.id ?: "",
            orderDate = DateFormatter.format(it.date, "dd.MM.yyyy"),
            purchaseCount = it.count,
            discountRatio = it.amount,
            discountVitsCount = it.extra
        )
    } ?: emptyList()
    // Null text fields become empty strings, so each PersonalProgressiveDiscount holds only
    // non-null values.
    val streetPromocodes = deliveryOpt?.data?.discounts?.streets?.map {
        PersonalProgressiveDiscount(discount = it.discount ?: "", discountDate = it.discountDate ?: "", daysLeft = it.daysLeft ?: "")
    } ?: emptyList()

    //Обновляем стейт
    val newState = viewModel.state.value.copy(
        isLoading = false,
        isRefreshing = false,
        isLoggedIn = DefaultBadgeProvider.isAuthorized(),
        topBanners = actionsOpt,
        cashback = actionsUi,
        footerBanners = promoOpt,
        isShowAllDiscounts = (rootOpt?.totalCount ?: 0) > 10,
        referralReward = cachedOpt?.referral?.amount ?: 0,
        vitsAmount = cashOpt ?: 0,
        vitsDiscount = vitsDiscount,
        vitsDiscountAmount = vitsDiscount * 10,
        personalDiscount = deliveryOpt?.data?.discounts?.personalDiscount ?: 0,
        promocodes = progDiscounts,
        progressiveDiscounts = streetPromocodes
    )
    // isShowAllDiscounts is true only when totalCount is above 10, so 11 gives true while 10 or a
    // null count gives false.
    viewModel.updateState(newState)

    // These three product lists are awaited only after the first update, so that update does not
    // wait for them.
    val actionsOpt2 = (cashDefer.await() as Result<*>).getOrNull() as ProductListResponse?
    val promoBannersOpt = (ordCityDefer.await() as Result<*>).getOrNull() as ProductListResponse?
    val cityNamesOpt = (deliveryDefer.await() as Result<*>).getOrNull() as ProductListResponse?

    val actionsUi2 = actionsOpt2?.products?.map { SectionContent.fromResponse(it) } ?: emptyList()
    val promoBannersUi = promoBannersOpt?.products?.map { SectionContent.fromResponse(it) } ?: emptyList()
    val cityBannersUi = cityNamesOpt?.products?.map { SectionContent.fromResponse(it) } ?: emptyList()

    // Обновляем стейт
    val secondState = viewModel.state.value.copy(
        menuBanners = actionsUi2,
        centerBanners = promoBannersUi,
        bottomBanners = cityBannersUi
    )
    // onBannersLoaded is then launched in viewModelScope rather than in this scope, so this
    // function returns without waiting for it.
    viewModel.updateState(secondState)

    // Запускаем параллельно
    viewModel.viewModelScope.launch { viewModel.onBannersLoaded(actionsUi2, promoBannersUi, cityBannersUi) }

}
