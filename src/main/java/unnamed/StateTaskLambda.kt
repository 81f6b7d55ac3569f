/*
 * Runs one checkout task for a CheckoutViewModel, picked by caseIndex each time the instance is
 * invoked. Cases change the owner's uiState through setState, call its api, send tracking events
 * and replace the navigation stack. Two cases collect flows into StateEventCollector instances
 * rather than doing a single call. Every state change re-reads owner.uiState.value before copying
 * it, so changes made earlier in the same case are kept.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class StateTaskLambda(
    val owner: CheckoutViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val delayMillis = 150.toDuration(DurationUnit.MILLISECONDS)
                // The owner's input flow goes through debounce with a 150 ms window before it is
                // adapted and collected by a collector tagged with index 0.
                val flow = FlowOperators.adapt(SpacerComposables.debounce(owner.inputValue, delayMillis))
                flow.collect(StateEventCollector(owner, 0))
            }

            1 -> {
                val state = owner.uiState.value
                val address = state.addressErrorState
                // The zip field is flagged for focus before the request is sent; a null address
                // error state stays null.
                val errorState = address?.copy(focusOnZip = true)

                owner.setState(owner.uiState.value.copy(addressErrorState = errorState))
                val body = CartUpdateRequest(owner.inputValue.value)
                val result: Result<CartResponse> = (owner.api as PageApi).updateCart(body)
                // On success the input is cleared before the cart goes to the owner; execution
                // then continues, but exceptionOrNull is null, so the error branch is skipped.
                if (!result.isFailure) {
                    val cart = result.getOrNull() as CartResponse
                    owner.inputValue.update { null }
                    owner.onCartUpdated(cart)
                }
                var mappedError: MappedNetworkError?
                var e = result.exceptionOrNull()
                if (e != null) {
                    mappedError = NetworkErrorMapper.mapThrowable(e)
                    // If the throwable maps to null, nothing else changes and focusOnZip stays
                    // true from the step above.
                    if (mappedError != null) {
                        val currentAddress = owner.uiState.value.addressErrorState
                        // The existing address error is rebuilt from the current input and the
                        // server message, with both flags cleared; with no existing error the
                        // state becomes null.
                        val addressError = if (currentAddress != null) {
                            val phoneError = owner.inputValue.value
                            val deliveryError = mappedError.body()?.message
                            currentAddress.copy(phoneError, deliveryError, hasEntry = false, focusOnZip = false)
                        } else {
                            null
                        }
                        owner.setState(owner.uiState.value.copy(addressErrorState = addressError))
                    }
                }
            }

            2 -> {
                // isFirstRun stays true only while putOrder runs and is reset before the result is
                // handled, whatever the outcome.
                owner.setState(owner.uiState.value.copy(isFirstRun = true))

                val purchaseResult: Result<KtorPutOrderResponse> = (owner.api as PageApi).putOrder()
                owner.setState(owner.uiState.value.copy(isFirstRun = false))
                NetworkErrorMapper.handleResult(purchaseResult)

                if (!purchaseResult.isFailure) {
                    val putOrderResponse = purchaseResult.getOrNull() as KtorPutOrderResponse
                    // Cart-based purchase tracking is skipped when the owner has no cart, but
                    // revenue and the other events still fire.
                    val addresses = owner.cart
                    if (addresses != null) {
                        val diHashMap = ProductMapper.mapCart(addresses)
                        CoroutineScopeProvider.track(OrderPurchaseEvent(putOrderResponse, diHashMap))
                    }

                    val orderRevenue = OrderRevenue(putOrderResponse)
                    val array = putOrderResponse.info
                    val usersList = putOrderResponse.orderNumber
                    CoroutineScopeProvider.track(orderRevenue)
                    CoroutineScopeProvider.track(OrderPurchasedAppsFlyer(putOrderResponse))

                    // Only an info block whose firstPurchase equals 1 sends the two extra events;
                    // null info or a null firstPurchase counts as not first.
                    val isFirstPurchase = array != null && array.firstPurchase != null && (array.firstPurchase!!) == 1
                    if (isFirstPurchase) {
                        val orderConfirmedFirebase = OrderConfirmedFirebase(usersList)
                        CoroutineScopeProvider.track(orderConfirmedFirebase)
                        CoroutineScopeProvider.track(OrderHasFirstBuyerFirebase(usersList))
                    }

                    val navResult = NavigationResult(false)
                    val intentResponsesList = putOrderResponse.orderId
                    DispatchersProvider.post(navResult)

                    // When both the order number and the order id are non-empty, the new stack
                    // ends on that order's route; otherwise it ends on the orders list.
                    if (usersList != null && usersList.isNotEmpty() &&
                        intentResponsesList != null && intentResponsesList.isNotEmpty()
                    ) {
                        val tracking = array?.tracking
                        val sessionToken = putOrderResponse.sessionToken
                        val navigationRoute = OrderRoute(intentResponsesList, usersList, tracking, sessionToken)
                        StartSignalObserver.replaceStack(arrayOf(HomeScreen, OrdersListRoute, navigationRoute), true)
                    } else {
                        StartSignalObserver.replaceStack(arrayOf(HomeScreen, OrdersListRoute), true)
                    }
                }
            }

            // Cases 3 to 6 each make one call on an owner collaborator and then return.
            3 -> {
                val checkoutEvent = AnalyticsScreen.OrderCheckout
                owner.analytics.logScreen(checkoutEvent)
            }

            4 -> {
                val vendor = ApiRoute.ORDER_CHECKOUT
                owner.vendorLoader.loadVendor(vendor)
            }

            5 -> {
                owner.refreshUseCase.execute()
            }

            6 -> {
                owner.syncUseCase.execute()
            }

            else -> {
                // collects until the scope is cancelled
                val uiEventFlow = DispatchersProvider.events
                // Any caseIndex outside 0 to 6, negative ones included, falls through to this
                // collector, which is tagged with index 1.
                val collector = StateEventCollector(owner, 1)
                uiEventFlow.flow.collect(collector)
            }
        }
    }

}
