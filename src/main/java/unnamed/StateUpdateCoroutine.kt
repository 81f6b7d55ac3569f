/*
 * Suspend lambda whose behaviour depends on the constructor used. The one-argument form clears the
 * cart: it zeroes the cart totals in the view-model state, calls clearCart, and on success
 * dispatches an event and refreshes the cart and state. If a failure maps to a known error, it
 * puts back the cart seen before. The two-argument form does nothing for an empty cart and
 * otherwise returns the syncCart result.
 */
package unnamed

/**
 * The constructor is private, so kind is only ever 0 or 1, set by the public constructors.
 */
class StateUpdateCoroutine private constructor(
    private val kind: Int,
    private val viewModel: CartViewModel,
    private val cart: CartResponse?
) : suspend (CoroutineScope) -> Any? {

    constructor(viewModel: CartViewModel, cart: CartResponse?) : this(1, viewModel, cart)

    constructor(viewModel: CartViewModel) : this(0, viewModel, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Read before the reset so that the failure path can restore it.
                val previousCart = viewModel.state.value.cart

                // Reset the cart totals before the request completes
                val mutableStateFlow = viewModel.state
                // compareAndSet retry loop. If another writer changes the state between the read
                // and the set, the copy is rebuilt from the newer value.
                while (true) {
                    val current = mutableStateFlow.value
                    val currentCart = current.cart
                    // A null cart stays null, and only an existing cart gets its totals and list
                    // cleared.
                    if (mutableStateFlow.compareAndSet(
                            current,
                            DependencySet.copyDefault(
                                current,
                                if (currentCart != null) CartResponse.copyDefault(
                                    currentCart,
                                    0,
                                    0.0,
                                    0.0,
                                    0.0,
                                    0,
                                    emptyList(),
                                    7616
                                ) else null,
                                null,
                                null,
                                126
                            )
                        )
                    ) {
                        break
                    }
                }

                // The cast throws if the repository is not a CartRepository.
                val result = (viewModel.repository as CartRepository).clearCart()

                // Runs for every result, success or failure, before the branches below.
                NetworkErrorMapper.handle(result)
                result.onSuccess {
                    Dispatchers2.dispatch(NoUnderlineSpan(false))
                    viewModel.refreshCart()
                    viewModel.refreshState()
                }
                val error = result.exceptionOrNull()
                // Only errors that mapError turns into a non-null value restore the previous cart;
                // any other error leaves the zeroed cart in place.
                if (error != null && NetworkErrorMapper.mapError(error) != null) {
                    // Put back the cart that was shown before the failed request
                    val mutableStateFlow2 = viewModel.state
                    while (true) {
                        val current = mutableStateFlow2.value
                        if (mutableStateFlow2.compareAndSet(
                                current,
                                DependencySet.copyDefault(current, previousCart, null, null, 126)
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                if (CartViewModel.isCartEmpty(cart)) {
                    // Returns null rather than Unit, so callers can tell that the sync was
                    // skipped.
                    return null
                }
                return (viewModel.repository as CartRepository).syncCart()
            }
        }
    }
}
