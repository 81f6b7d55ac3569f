/*
 * Forwards a URL string to the view model's openPrDiscount as a function value.
 */
package ru.renrevia.presentation.viewmodels.cart

internal class OpenPrDiscountCallback(private val receiver: CartViewModelKmm) : Function1<String, Unit> {
  public override operator fun invoke(url: String) {
    this.receiver.openPrDiscount(url);
  }
}
