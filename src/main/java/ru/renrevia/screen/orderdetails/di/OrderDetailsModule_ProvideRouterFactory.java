/*
 * Supplies the OrderDetailsRouter by calling the module's provideRouter method, which takes no
 * dependencies, so get() has nothing to resolve first.
 */
package ru.renrevia.screen.orderdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.orderdetails.presentation.router.OrderDetailsRouter;

public final class OrderDetailsModule_ProvideRouterFactory implements Factory<OrderDetailsRouter> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideRouterFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsRouter get() {
    // Every call asks the module again; this factory keeps no instance.
    return provideRouter(module);
  }

  public static OrderDetailsModule_ProvideRouterFactory create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideRouterFactory(module);
  }

  public static OrderDetailsRouter provideRouter(OrderDetailsModule instance) {
    // A null router from the module throws NullPointerException here with the given message.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
