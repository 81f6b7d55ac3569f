/*
 * Supplies a CartRouter on each get() by asking the stored CartModule for one, with no other
 * inputs; provideRouter turns a null from the module into an exception.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.cart.presentation.view.CartRouter;

public final class CartModule_ProvideRouterFactory implements Factory<CartRouter> {
  private final CartModule module;

  public CartModule_ProvideRouterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartRouter get() {
    return provideRouter(module);
  }

  public static CartModule_ProvideRouterFactory create(CartModule module) {
    return new CartModule_ProvideRouterFactory(module);
  }

  public static CartRouter provideRouter(CartModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
