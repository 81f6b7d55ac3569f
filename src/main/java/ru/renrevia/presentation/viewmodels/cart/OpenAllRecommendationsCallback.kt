/*
 * Wraps openAllRecommendations as a no-argument function value that delegates to the cart view
 * model.
 */
package ru.renrevia.presentation.viewmodels.cart

internal class OpenAllRecommendationsCallback(private val receiver: CartViewModelKmm) : Function0<Unit> {
  public override operator fun invoke() {
    this.receiver.openAllRecommendations();
  }
}
