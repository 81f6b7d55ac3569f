/*
 * Covers orders from placement to receipt, cancellation, archiving and the survey, plus a few
 * screens rendered alone in bare activities. placeOrder adds product 1001 to the cart, creates the
 * order and returns the stub server's record of it. Tests change that record's status directly to
 * move an order along. View models come through viewModel and are cancelled after each test, and
 * details loads an order and waits until it has an id.
 */
package ru.renrevia.feature.orders

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.orderdetail.presentation.view.DetailOrderAutoDest
import ru.renrevia.androidApp.feature.orders.presentation.screen.ReceiveOrderContent
import ru.renrevia.androidApp.feature.orders.presentation.view.HistoryOrderCardItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum
import ru.renrevia.feature.boughtbefore.presentation.viewmodel.BoughtBeforeViewModel
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.core.data.model.OrderStatusEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orderdetail.domain.model.CancelOrderScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.DeleteOrderScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.presentation.viewmodel.CancelOrderViewModel
import ru.renrevia.feature.orderdetail.presentation.viewmodel.DeleteOrderViewModel
import ru.renrevia.feature.orderdetail.presentation.viewmodel.DetailOrderInfoViewModel
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.feature.orders.domain.model.OrdersListItem
import ru.renrevia.feature.orders.presentation.viewmodel.OrdersListViewModel
import ru.renrevia.feature.ordersarchive.presentation.viewmodel.OrdersArchiveViewModel
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderScreenEvent
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderViewState
import ru.renrevia.feature.ordersreceiveorder.presentation.viewmodel.ReceiveOrderViewModel
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent
import ru.renrevia.feature.ordersurvey.presentation.viewmodel.OrderSurveyViewModel
import ru.renrevia.stubs.server.Order
import ru.renrevia.utils.formatDate

class OrdersTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Holds each view model made through viewModel, so clearViewModels can cancel all of them
     * after the test.
     */
    private val vms = mutableListOf<ViewModel>()

    /** A view model as a screen gets it; cleared after the test as the screen's would be (else its bus collectors linger). */
    private inline fun <reified T : ViewModel> viewModel(vararg params: Any?): T = inject<T>(*params).also { vms += it }

    /**
     * Runs after every test and cancels each tracked view model's scope, so nothing keeps
     * collecting into the next test.
     */
    @After
    fun clearViewModels() = vms.forEach { it.viewModelScope.cancel() }

    /**
     * Product 1001 at 45.0; boughtBeforeListsTheOrderedGoods looks for this id after an order.
     */
    private val paracetamol = AddToCartProductInfo("1001", PriceAndRestType.Base, null, "Парацетамол", "Фармстандарт", 45.0, null, null)

    /** Three packs into the cart, then the order placed as checkout places it; the server's record of it. */
    private fun placeOrder(): Order {
        await { inject<AddProductToCartUseCase>()(AddProductToCartParams(paracetamol, 3, 3, index = 0, page = AnalyticsInfoPages.CART)) }
        // Creates the order from whatever the cart holds at this point, so each call turns the
        // cart into one new order.
        val id = await { inject<ICartRepository>().createOrder().getOrThrow().orderId }
        // single throws unless exactly one stored order has the returned id.
        return server.store.orders.single { it.id == id }
    }

    /**
     * Sends LoadInfo and waits until the order id is filled, so callers can read the loaded state
     * at once.
     */
    private fun details(route: Route.DetailOrderInfo) = viewModel<DetailOrderInfoViewModel>(route).also {
        it.obtainEvent(OrderDetailScreenEvent.LoadInfo)
        waitUntil { it.state.value.orderId.isNotEmpty() }
    }

    @Test
    fun theOrdersPickupPointOpened_showsItsAddressUnderTheAddressHeader() {
        // A pickup point built by hand, with its address appearing in the summary line and again
        // in the opened section.
        val point = OrderDetailsAutoDestInfo.AutoDestInfoModel("ad-c1-2", "Аптека №2", "ул. Ленина, 2", "09:00-21:00", false,
            emptyList(), emptyList(), false, false, 56.86, 35.92, "")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RenreviaTheme { DetailOrderAutoDest(point) {} } }
        // The address section is hidden until this control is tapped.
        rule.onNodeWithText(activity.getString(R.string.all_show_more)).performClick()
        rule.onNodeWithText(activity.getString(R.string.destination_delivery_address)).assertExists()
        // The summary line and the opened address section both name the address.
        assertEquals(2, rule.onAllNodesWithText("ул. Ленина, 2").fetchSemanticsNodes().size)
    }

    @Test
    fun aReceivedOrderWithoutAReview_offersTheReviewByName() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A received order whose flags are all false, the case in which the card should offer a
        // review.
        val order = OrderModel("1", OrderStatus.Received, "1", 135.0, "", emptyList(), false, false, "", "", 0, "")
        activity.setContent { RenreviaTheme { HistoryOrderCardItem(order) {} } }
        rule.onNodeWithText(activity.getString(R.string.leave_review_caption)).assertExists()
    }

    @Test
    fun placedOrdersAreListed() {
        val order = placeOrder()
        val vm = viewModel<OrdersListViewModel>()
        // An order just placed shows as an active order in the list, found by its id.
        waitUntil { vm.state.value.items.any { it is OrdersListItem.ActiveOrder && it.order.id == order.id } }
        // Its card shows the order's date ("15 декабря 2026"), read as the card reads it.
        val listed = vm.state.value.items.filterIsInstance<OrdersListItem.ActiveOrder>().single { it.order.id == order.id }
        // Only checks that the listed date parses with the pattern dd MMMM yyyy.
        assertTrue(formatDate(listed.order.orderDate, "dd MMMM yyyy") != null)
    }

    @Test
    fun detailsOfAnOrder_orOfTheLatestWithoutAnId() {
        val first = placeOrder()
        val last = placeOrder()
        // With an id the screen loads that order, here the first one placed, checked through its
        // number.
        assertEquals(first.num, details(Route.DetailOrderInfo(first.id)).state.value.orderNum)
        // With no id the screen loads the latest order, so the second order placed is the one
        // expected.
        assertEquals(last.id, details(Route.DetailOrderInfo()).state.value.orderId)
    }

    @Test
    fun anOrderIsCancelled_thenDeletedIntoTheArchive() {
        val order = placeOrder()
        val vm = details(Route.DetailOrderInfo(order.id))
        // A freshly created order can be cancelled but not yet deleted.
        assertTrue(vm.state.value.isShowCancelBtn)
        assertFalse(vm.state.value.isShowDeleteBtn)
        // The cancel dialog reaches the details screen through orderKey, and the details state
        // changes once it is confirmed.
        viewModel<CancelOrderViewModel>(Route.CancelOrder(vm.orderKey)).obtainEvent(CancelOrderScreenEvent.Confirm)
        waitUntil { vm.state.value.status == OrderStatusEnum.Deleted }
        assertTrue(vm.state.value.isShowDeleteBtn)

        viewModel<DeleteOrderViewModel>(Route.DeleteOrder(vm.orderKey)).obtainEvent(DeleteOrderScreenEvent.Confirm)
        // Deletion hides the order for its user in the store instead of removing it, and the
        // archive then lists it.
        waitUntil { server.store.users.values.any { order.id in it.hiddenOrders } }
        val archive = viewModel<OrdersArchiveViewModel>()
        waitUntil { archive.state.value.archiveOrders.any { it.id == order.id } }
    }

    @Test
    fun aShippedOrderShowsTheBarcode_andIsReceivedByCode_notBefore() {
        val order = placeOrder()
        val receive = viewModel<ReceiveOrderViewModel>(Route.ReceiveOrder(order.id, 0, ""))
        // Four digits are enough to enable the button, even before the order can be received.
        receive.obtainEvent(ReceiveOrderScreenEvent.ReceiveCodeChanged("1234"))
        assertTrue(receive.state.value.isBtnEnabled)
        receive.obtainEvent(ReceiveOrderScreenEvent.ReceiveOrder)
        waitUntil { receive.state.value.error.isNotEmpty() }
        // The failed attempt leaves the stored order's status as it was.
        assertEquals("Created", order.status)

        // The status is set on the server's record, so the details loaded next see a shipped
        // order.
        order.status = "Shipped"
        val vm = details(Route.DetailOrderInfo(order.id))
        assertTrue(vm.state.value.isShowReceiveBtn)
        val list = viewModel<OrdersListViewModel>()
        waitUntil { list.state.value.items.any { it is OrdersListItem.BarCode && it.barCode?.isNotEmpty() == true } }
        // The details' receive button opens the receive sheet for this order, which takes the code.
        val routes = navigatedTo()
        vm.obtainEvent(OrderDetailScreenEvent.ReceiveOrder)
        waitUntil { routes.isNotEmpty() }
        // The recorded receive route is handed to a new view model, just as a screen would get it.
        val sheet = viewModel<ReceiveOrderViewModel>(routes.single() as Route.ReceiveOrder)
        sheet.obtainEvent(ReceiveOrderScreenEvent.ReceiveCodeChanged("1234"))
        sheet.obtainEvent(ReceiveOrderScreenEvent.ReceiveOrder)
        // The same code now succeeds, since the order is shipped, and the server record turns
        // Received.
        waitUntil { order.status == "Received" }
        // Loaded afresh: a received order no longer offers a cancel button.
        assertFalse(details(Route.DetailOrderInfo(order.id)).state.value.isShowCancelBtn)
    }

    @Test
    fun aBackspaceAfterTheCodesPrefix_keepsTheTypedCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The field starts with QO1234.
        val state = ReceiveOrderViewState("1", "QO1234", 0, "", "", false, true)
        activity.setContent { RenreviaTheme { ReceiveOrderContent(state) {} } }
        // A backspace with the cursor right after "QO" takes the "O": "QO1234" is edited to "Q1234".
        rule.onNode(hasSetTextAction()).performTextReplacement("Q1234")
        // After the edit the field still reads QO1234: the prefix is kept whole and the typed
        // digits are kept.
        assertEquals("QO1234", rule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun theSurveyAsksAboutTheOrder_thenForTheReview_aBadEmailIsRefused() {
        val order = placeOrder()
        val vm = viewModel<OrderSurveyViewModel>(Route.OrderSurvey(order.num))
        // The survey's question is offered with two answers, and the test picks the last of them.
        waitUntil { vm.state.value.answers.size == 2 }
        vm.state.value.answers.last().let { it.onClick(it.answer) }
        vm.obtainEvent(OrderSurveyScreenEvent.NextBtnClick)
        // The question's next step asks for the review text (not an empty sheet).
        assertEquals(SurveyDialogStateEnum.InputText, vm.state.value.dialogState)
        // The text step has a title, which tells it apart from an empty sheet.
        assertTrue(vm.state.value.title.isNotEmpty())
        vm.obtainEvent(OrderSurveyScreenEvent.SendReviewBtnClick("Долго собирали"))
        waitUntil { vm.state.value.dialogState == SurveyDialogStateEnum.Email }
        // An address with nothing after the @ shows the error and leaves the send button disabled.
        vm.obtainEvent(OrderSurveyScreenEvent.OnEmailChanged("ivan@"))
        assertTrue(vm.state.value.isShowEmailError)
        assertFalse(vm.state.value.isSendEmailBtnEnabled)
        vm.obtainEvent(OrderSurveyScreenEvent.SkipEmail)
        // Skipping the e-mail still sends the feedback, which gets a number.
        waitUntil { vm.state.value.feedbackNum.isNotEmpty() }
    }

    @Test
    fun boughtBeforeListsTheOrderedGoods() {
        placeOrder()
        val vm = viewModel<BoughtBeforeViewModel>()
        // The bought-before list includes the product placed through placeOrder.
        waitUntil { vm.state.value.productPairs.any { it.first.id == "1001" } }
    }
}
