/*
 * Clears the cart in the repository; success hides loading, turns off the cart indicator and
 * reloads the cart, while failure only hides loading.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.cart.cartevents.CartEvent
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

internal suspend fun CartViewModelKmm.clearCartRequest() {
    cartRepository.clear().onSuccess {
        loadingState.update { false }
        EventBus.post(GlobalEvent.ChangeCartIndicator(false))
        handleEvent(CartEvent.InitLoadCart)
    }.onFailure { loadingState.update { false } }
}
