/*
 * Adapts the view model's addToFavProduct into a one-argument function value that passes each
 * product through unchanged.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class AddToFavCallback(private val receiver: CartViewModelKmm) : Function1<CartProductModel, Unit> {
  public override operator fun invoke(p1: CartProductModel) {
    this.receiver.addToFavProduct(p1);
  }
}
