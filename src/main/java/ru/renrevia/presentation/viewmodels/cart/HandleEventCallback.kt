/*
 * Exposes the view model's handleEvent as a function value that forwards each cart event.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.cart.cartevents.CartEvent

internal class HandleEventCallback(private val receiver: CartViewModelKmm) : Function1<CartEvent, Unit> {
  public override operator fun invoke(p1: CartEvent) {
    this.receiver.handleEvent(p1);
  }
}
