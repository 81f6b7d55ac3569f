/*
 * Walks one signed-in order from start to finish against the stub server. Two of good 2001 go into
 * the cart, a pickup point is stored as the user's destination, and the order screen places the
 * order, which is then read from the server's order list. The created-order screen, the
 * first-order survey and the bonus wipe screen are then opened in turn on that order's data. The
 * survey step relies on a recording navigator that is swapped in before the created-order screen
 * is dismissed.
 */
package ru.renrevia.feature.cart

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.presentation.viewmodel.CreateOrderViewModel
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.IMainNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyScreenEvent
import ru.renrevia.feature.firstordersurvey.presentation.viewmodel.FirstOrderSurveyViewModel
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenEvent
import ru.renrevia.feature.ordercreated.presentation.viewmodel.OrderCreatedViewModel
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.feature.vitamins.presentation.viewmodel.WipeVitaminsViewModel

/** The signed-in path from the cart to the placed order (one test: the app keeps who is signed in across tests). */
class OrderTest : AppTest() {
    @Test
    fun anOrderAtThePickupPoint_itsCreatedScreen_theFirstOrderSurvey_theBonusPointsWipeDate() {
        signIn("+7 (999) 555-12-34")

        await { inject<AddProductToCartUseCase>()(AddProductToCartParams(AddToCartProductInfo("2001", PriceAndRestType.Base, null, "", "", 540.0, null, null),
            2, 2, index = 0, page = AnalyticsInfoPages.CART)) }.getOrThrow()
        // The pickup point is stored before the order screen loads, so it shows up there as the
        // destination.
        await { inject<IAutoDestRepository>().putUserAutoDest("ad-c1-2") }.getOrThrow()
        val checkout = inject<CreateOrderViewModel>()
        checkout.handleEvent(CreateOrderScreenEvent.LoadOrderInfo)
        // Waiting for the confirm button ensures the order info and destination have loaded before
        // CreateOrder.
        waitUntil { checkout.state.value.isConfirmButtonEnabled }
        assertEquals("ad-c1-2", checkout.state.value.autoDestModel?.id)
        checkout.handleEvent(CreateOrderScreenEvent.CreateOrder)
        waitUntil { server.store.orders.isNotEmpty() }
        // single also asserts that exactly one order reached the server.
        val o = server.store.orders.single()
        assertEquals(listOf("2001" to 2), o.lines.map { it.productId to it.amount })
        assertEquals("ad-c1-2", o.autoDestId)

        // The route carries the placed order's id and number, so the screen loads that order.
        val created = inject<OrderCreatedViewModel>(Route.CreatedOrderInfo(o.id, o.num, null, "https://shop.example/gift/${o.num}"))
        waitUntil { !created.state.value.isLoading }
        assertEquals(o.num, created.state.value.orderNum)
        // Dismissing the sheet (once the survey has loaded) opens the survey in its place: the sheet leaves the stack.
        val routes = CopyOnWriteArrayList<Pair<Route, Boolean>>()
        CommonNavigator.setNavigator(object : IMainNavigator {
            override fun navigate(route: Route, shouldClearBackStack: Boolean) { routes += route to shouldClearBackStack }
            override fun replace(route: Route, shouldClearBackStack: Boolean) {}
            override fun navigateBack() {}
            override fun navigateAll(routes: Array<Route>, clearStack: Boolean) {}
        })
        // The dismiss is repeated inside the wait until a route is recorded, because a dismiss
        // sent before the survey has loaded records nothing.
        waitUntil { created.onEvent(OrderCreatedScreenEvent.OnDismiss); routes.isNotEmpty() }
        // The survey dialog is opened with shouldClearBackStack set to true.
        assertEquals(Route.SurveyDialog to true, routes.first())

        val survey = inject<FirstOrderSurveyViewModel>()
        waitUntil { survey.state.value.answersList.isNotEmpty() }
        // Picks the first answer; the store check below expects that answer to be friends.
        survey.obtainEvent(FirstOrderSurveyScreenEvent.OnAnswerClick(survey.state.value.answersList.first()))
        waitUntil { server.store.users.values.any { it.surveyAnswer == "friends" } }
        // After one answer, fetching the survey again fails.
        assertTrue("answered once", await { inject<ISurveyRepository>().getSurvey() }.isFailure)

        val wipe = inject<WipeVitaminsViewModel>()
        waitUntil { !wipe.state.value.isLoading }
        // The wipe screen reads the balance of the same signed-in user; 54 is expected after this
        // one order.
        assertEquals(54, wipe.state.value.vitBalance)
        assertNotNull(wipe.state.value.wipeDate)
    }
}
