/*
 * Keeps the current subscription service in a state flow. It starts as an instance whose three
 * callbacks are all null, and setCartService replaces it whole with one built from the supplied
 * callbacks.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppContext {
    /* CartService */
    private val mSubscriptionService = MutableStateFlow(SubscriptionService(null, null, null))
    val subscriptionService: StateFlow<ISubscriptionService> = mSubscriptionService.asStateFlow()
    fun setCartService(onSetCartIndicator: (Boolean) -> Unit,
                       onShowStringError: (String) -> Unit,
                       onShowAuthDialog: (String) -> Unit) {
        // A new instance is assigned rather than mutated, so collectors of subscriptionService see
        // a fresh emission.
        mSubscriptionService.value = SubscriptionService(
            onSetCartIndicator, onShowStringError, onShowAuthDialog
        )
    }
}
