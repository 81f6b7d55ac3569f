/*
 * Wraps the view model's changeAmount as a two-argument function, passing the product and amount
 * string through unchanged.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class ChangeAmountCallback(private val receiver: CartViewModelKmm) : Function2<CartProductModel, String, Unit> {
  public override operator fun invoke(p1: CartProductModel, p2: String) {
    this.receiver.changeAmount(p1, p2);
  }
}
