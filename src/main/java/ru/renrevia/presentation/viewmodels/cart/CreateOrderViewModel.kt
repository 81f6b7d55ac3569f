package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.profile.ProfileDetail
import ru.renrevia.data.core.model.profile.UserDiscountResponse
import ru.renrevia.domain.cart.createorder.OrderDeliveryInfo
import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.domain.global.GlobalDataContext
import ru.renrevia.domain.profile.UserDiscount
import ru.renrevia.utils.formatDate

class CreateOrderViewModel {
    suspend fun loadInfo(scope: CoroutineScope) {
        Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_CREATE_ORDER, null)
        // The four loads start together before any await, so they run concurrently and the wait is
        // only as long as the slowest one.
        val defPrefs = scope
            .async { profileRepository.logout() }

        val profile = scope.async { profileRepository.setNotificationsEnabled(false) }
        val cart = scope.async { cartDeferred() }
        val banners = scope.async { bannersDeferred() }
        // getOrNull turns a failed preferences or cart load into null, so the screen still
        // renders. The profile and banner results are used as returned.
        val prefs = defPrefs.await().getOrNull()
        val profileDetailData: ProfileDetail = profile.await()
        val cartData = cart.await().getOrNull()
        val bannersData = banners.await()

        Analytics.sendEvent(
            EVENT_TYPE.ECOMM_BEGIN_CHECKOUT_EVENT_ORDER,
            mapOf(
                "cartResponse" to cartData
            )
        )

        this.cart = cartData

        authorized = profileDetailData.prof?.hasOrders ?: false

        val cartModel: CartModel? = cartData?.toCartModel()
        // Deferred or unavailable items are left out, so itemsCount and the prescription check
        // cover only items in this order.
        val createOrderItemModels = cartModel?.products?.filter { cartItem ->
            !cartItem.deferred && cartItem.isAvailable
        } ?: emptyList()

        //Есть ли в списке препарат, отпускаемый по рецепту
        val hasPrescriptionDrugs = createOrderItemModels.any {
            it.prescriptionDrug || it.recipeInPh
        }

        val userPreferencesResponse = prefs

        val autoDestInfo = userPreferencesResponse?.selectedAutoDest.toAutoDestInfo()
        val isAutoSelected = autoDestInfo != null
        // This is true only when the cart explicitly reports no minimum is needed. A missing cart
        // or price model counts as not reached.
        val isMinReached = cartModel?.priceModel?.isNeedMinSum == false
        // Confirming needs all three: logged in, a pickup point selected, and the minimum sum
        // reached.
        val canConfirmOrder = GlobalDataContext.isUserLoggedIn()
                && isAutoSelected && isMinReached
        val userDiscountResponse: UserDiscountResponse? = profileDetailData.prof?.userDiscounts
        var userDiscounts: List<UserDiscount> = emptyList()
        // Discounts are listed only when personal promo codes exist. Amounts of zero or less are
        // dropped.
        if (!userDiscountResponse?.personalPromoCodes.isNullOrEmpty()){
            userDiscounts = listOfNotNull(
                UserDiscount.PersonalPromoCode,
                userDiscountResponse?.personalDiscount?.takeIf { it > 0 }?.let { UserDiscount.PersonalDiscount(it) },
                userDiscountResponse?.vitDiscount?.takeIf { it > 0 }?.let { UserDiscount.VitaminDiscount(it) },
            )
        }

        stateFlow.value.also {
            updateViewState(
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    itemsCount = createOrderItemModels.size,
                    hasPrescriptionDrugs = hasPrescriptionDrugs,
                    products = createOrderItemModels,
                    banners = bannersData,
                    isUserLogin = GlobalDataContext.isUserLoggedIn(),
                    isCourierDelivery = cartModel?.isCourierDelivery ?: false,
                    autoDestModel = autoDestInfo,
                    cityModel = userPreferencesResponse?.selectedCity.toCityInfo(),
                    promocodeInfo = cartModel.toPromocodeDiscountModel(),
                    minOrderSumReached = cartModel?.priceModel?.isNeedMinSum == false,
                    minOrderSum = cartModel?.minQuerySum ?: 0.0,
                    isConfirmButtonEnabled = canConfirmOrder,
                    vitaminsInfo = cartModel.toVitaminsDiscountModel(),
                    priceInfo = cartModel.toPriceModel(),
                    deliveryInfo = if (userPreferencesResponse?.selectedAutoDest != null) {
                        // Delivery info exists only with a selected pickup point. Missing bonus
                        // vitamins count as 0.
                        OrderDeliveryInfo(
                            deliveryDate = cartModel?.deliveryDate?.shipTimeEnd.formatDate("dd MMMM"),
                            cashless = userPreferencesResponse?.selectedAutoDest?.cashless ?: false,
                            qrCodePay = userPreferencesResponse?.selectedAutoDest?.qrCodePay ?: false,
                            vitsOccurred = cartModel?.vitaminsInfo?.bonusVitamins ?: 0,
                        )
                    } else null,
                    userDiscounts = userDiscounts
                )
            )
        }
    }

    suspend fun onStart() {
        questionnaireChecker.checkQuestionnaire("cart-checkout")
    }

    suspend fun reloadSelectedAutoDest() {
        val defPrefs = profileRepository.logout().getOrNull()


        val autoDestInfo = defPrefs?.selectedAutoDest.toAutoDestInfo()
        val cityInfo = defPrefs?.selectedCity.toCityInfo()

        val isAutoSelected = autoDestInfo != null

        // The cart is not reloaded here, so the minimum-sum flag is taken from the current state.
        updateViewState(
            stateFlow.value.copy(
                autoDestModel = autoDestInfo,
                cityModel = cityInfo,
                isConfirmButtonEnabled = isAutoSelected
                        && GlobalDataContext.isUserLoggedIn()
                        && stateFlow.value.minOrderSumReached,
            )
        )
    }
}
