/*
 * Exercises flows around checkout through their view models against the stub server. The flows are
 * promo codes on the order screen, sharing a cart by link and restoring it, the weekends and
 * minimum-sum gates before ordering, and the notice after a city change. Most tests empty the
 * cart, add goods with the add helper and open the order screen with checkout. Events go in
 * through handleEvent or obtainEvent, and each result is awaited on state, collected actions, the
 * event bus or the server store.
 */
package ru.renrevia.feature.cart

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.cart.domain.model.CartScreenAction
import ru.renrevia.feature.cart.domain.model.CartScreenEvent
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.cart.presentation.viewmodel.CartViewModel
import ru.renrevia.feature.changecityprice.presentation.viewmodel.ChangeCityPriceViewModel
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent
import ru.renrevia.feature.city.presentation.viewmodel.SelectCityViewModel
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.presentation.viewmodel.CreateOrderViewModel
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.IMainNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.changecityprice.domain.model.ChangeCityPriceAlertScreenEvent
import ru.renrevia.feature.sharedcart.domain.model.SharedUserCartScreenEvent
import ru.renrevia.feature.sharedcart.presentation.viewmodel.SharedCartViewModel
import ru.renrevia.feature.weekends.presentation.viewmodel.WeekendsViewModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class CheckoutTest : AppTest() {
    /**
     * amount and delta are both set to amount, which is right only while the good is not yet in
     * the cart.
     */
    private fun add(id: String, amount: Int) = await {
        inject<AddProductToCartUseCase>()(AddProductToCartParams(AddToCartProductInfo(id, PriceAndRestType.Base, null, "", "", 0.0, null, null),
            amount, amount, index = 0, page = AnalyticsInfoPages.CART)).getOrThrow()
    }

    /**
     * Clearing first keeps lines left by an earlier test in the same JVM out of the totals.
     */
    private fun emptyCart() = assertTrue(await { inject<ICartRepository>().clearCart() }.isSuccess)

    /**
     * Each call makes a new order view model; the order info counts as loaded once its promo code
     * section exists.
     */
    private fun checkout() = inject<CreateOrderViewModel>().apply {
        handleEvent(CreateOrderScreenEvent.LoadOrderInfo)
        waitUntil { state.value.promocodeInfo != null }
    }

    @Test
    fun aPromoCodeIsApplied_aWrongOrTooBigOneRefused_andRemoved() {
        emptyCart()
        add("1001", 2)
        val vm = checkout()
        // Types the code and waits for it to reach the state before applying, so ApplyPromocode
        // works on the typed code.
        fun apply(code: String) {
            vm.handleEvent(CreateOrderScreenEvent.PromocodeChanged(code))
            waitUntil { vm.state.value.promocodeInfo?.enteredPromocode == code }
            vm.handleEvent(CreateOrderScreenEvent.ApplyPromocode)
        }
        // Each refused code is paired with a fragment of its error text: not found for NOPE, and a
        // 1000 minimum for BIG15, which an order of 90 is below.
        for ((wrong, why) in listOf("NOPE" to "не найден", "BIG15" to "от 1000")) {
            apply(wrong)
            waitUntil { vm.state.value.promocodeInfo?.promocodeError != null }
            assertTrue(vm.state.value.promocodeInfo!!.promocodeError!!.contains(why))
            // A refused code leaves the applied list empty.
            assertTrue(vm.state.value.promocodeInfo!!.promocodeList.isEmpty())
        }
        apply("hello10")
        waitUntil { vm.state.value.promocodeInfo?.promocodeList?.isNotEmpty() == true }
        // single also asserts that exactly one code was applied.
        val code = vm.state.value.promocodeInfo!!.promocodeList.single()
        // The code entered in lower case comes back upper case.
        assertEquals("HELLO10", code.promoCode)
        // Two at 45 make 90, and the applied code brings this down to 81.
        assertEquals(81.0, vm.state.value.orderPriceInfo!!.totalSum, 0.01)

        vm.handleEvent(CreateOrderScreenEvent.DeletePromocode(code))
        waitUntil { vm.state.value.promocodeInfo?.promocodeList?.isEmpty() == true }
        // Removing the code restores the full 90.
        assertEquals(90.0, vm.state.value.orderPriceInfo!!.totalSum, 0.01)
    }

    @Test
    fun theCartIsShared_theLinkOpensItsGoods_whichGoIntoTheCart() {
        emptyCart()
        add("1002", 2)
        val cart = inject<CartViewModel>()
        // Actions are collected before ShareCart, so the link action can't be missed.
        val got = cart.actions()
        cart.obtainEvent(CartScreenEvent.ShareCart)
        waitUntil { got.any { it is CartScreenAction.ShareCartLink } }
        val link = (got.first { it is CartScreenAction.ShareCartLink } as CartScreenAction.ShareCartLink).link
        // Empties the cart again, so the server check below can pass only through the shared
        // cart's add.
        emptyCart()

        // The route takes only the share key, the part of the link after key=.
        val shared = inject<SharedCartViewModel>(Route.ShareCart(link.substringAfter("key=")))
        waitUntil { !shared.state.value.isLoading }
        // Only the shared link is used here, yet it gives back the good and amount that were in
        // the cart when it was shared.
        assertEquals(listOf("1002" to 2), shared.state.value.products.map { it.id to it.amount })
        shared.obtainEvent(SharedUserCartScreenEvent.AddProductsToCart)
        // Checked on the server store: some user's cart holds two of 1002 again.
        waitUntil { server.store.users.values.any { it.cart["1002"] == 2 } }

        val unknown = inject<SharedCartViewModel>(Route.ShareCart("nosuchkey"))
        waitUntil { !unknown.state.value.isLoading }
        // An unknown key loads to an empty list of goods.
        assertTrue(unknown.state.value.products.isEmpty())
    }

    @Test
    fun checkout_showsTheWeekends_andNeedsThePickupPointAndTheMinimumSum() {
        emptyCart()
        add("1001", 1) // 45 ₽, below the 100 ₽ minimum
        val cart = inject<CartViewModel>()
        // OnStart loads the cart info, which includes the weekends the next wait looks for.
        cart.obtainEvent(CartScreenEvent.OnStart)
        waitUntil { !cart.cartInfoState.value.weekends.isNullOrEmpty() }
        cart.obtainEvent(CartScreenEvent.OnWeekendClick)
        val weekends = inject<WeekendsViewModel>()
        waitUntil { !weekends.state.value.isLoading }
        // The weekends screen lists seven days, at least one of them marked as a weekend.
        assertEquals(7, weekends.state.value.weekends.size)
        assertTrue(weekends.state.value.weekends.any { it.isWeekend })

        val low = checkout()
        // With 45 in the cart the minimum isn't reached, and confirm stays off.
        assertFalse(low.state.value.minOrderSumReached)
        assertFalse(low.state.value.isConfirmButtonEnabled)
        add("2001", 1)
        val signedOut = checkout()
        // With 2001 added the minimum counts as reached, yet confirm stays off because the user is
        // signed out and has no pickup point.
        assertTrue(signedOut.state.value.minOrderSumReached)
        assertFalse("signed out, no pickup point", signedOut.state.value.isConfirmButtonEnabled)
    }

    @Test
    fun aNewCityBringsThePriceNotice_theFirstChoiceNone_okClosesIt() {
        // A thread-safe list, because the collector adds to it on an IO thread while the test
        // thread reads it.
        val events = CopyOnWriteArrayList<GlobalEvent>()
        // Subscribed before any city is chosen, so the first events are caught.
        CoroutineScope(Dispatchers.IO).launch { EventBus.events.collect { events += it } }
        val city = inject<SelectCityViewModel>()
        city.obtainEvent(SelectCityScreenEvent.OnCityClick("c3"))
        waitUntil { events.any { it is GlobalEvent.ReloadUserCity } }
        // The first choice, c3, only reloads the user's city and brings no price notice.
        assertTrue(events.none { it is GlobalEvent.ChangeCityEvent })
        city.obtainEvent(SelectCityScreenEvent.OnCityClick("c2"))
        waitUntil { events.any { it is GlobalEvent.ChangeCityEvent } }
        // Changing to c2 emits exactly one ChangeCityEvent, and it carries the new city's name.
        assertEquals("Химки", events.filterIsInstance<GlobalEvent.ChangeCityEvent>().single().cityName)

        // The route is given an empty string, yet the alert's state ends up with the new city's
        // name.
        val alert = inject<ChangeCityPriceViewModel>(Route.ChangeCityPriceAlert(""))
        waitUntil { alert.state.value.cityName == "Химки" }
        var closed = false
        // A recording navigator replaces the app's own; only navigateBack is tracked here.
        CommonNavigator.setNavigator(object : IMainNavigator {
            override fun navigate(route: Route, shouldClearBackStack: Boolean) {}
            override fun replace(route: Route, shouldClearBackStack: Boolean) {}
            override fun navigateBack() { closed = true }
            override fun navigateAll(routes: Array<Route>, clearStack: Boolean) {}
        })
        alert.obtainEvent(ChangeCityPriceAlertScreenEvent.OkBtnClick)
        // OK closes the alert by navigating back.
        waitUntil { closed }
    }
}
