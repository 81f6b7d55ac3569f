/*
 * Fetches a cart share link and reports it, or its error, through the view model's event flows.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.getAndUpdate
import ru.renrevia.domain.cart.cartevents.CartScreenEvent
import ru.renrevia.ktor.toResponseError

internal suspend fun CartViewModelKmm.shareCart() {
  cartRepository.getShareLink().apply {
    _loadingState.getAndUpdate { false }
    // All double quotes are removed from the returned link before it is emitted.
    onSuccess { cartEvents.tryEmit(CartScreenEvent.ShareCartLink(it.replace("\"", ""))) }
    exceptionOrNull()?.toResponseError()?.let {
      events.tryEmit(it.alertError()?.message.orEmpty())
    }
  }
}
