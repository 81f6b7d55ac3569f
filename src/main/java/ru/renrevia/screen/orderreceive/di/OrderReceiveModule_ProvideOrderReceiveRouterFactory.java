/*
 * Wraps OrderReceiveModule's provideOrderReceiveRouter as a Factory with no other dependencies.
 * get() asks the module again on every call, so reuse comes only from a caching wrapper such as
 * DoubleCheck in the component.
 */
package ru.renrevia.screen.orderreceive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.orderreceive.presentation.router.OrderReceiveRouter;

public final class OrderReceiveModule_ProvideOrderReceiveRouterFactory implements Factory<OrderReceiveRouter> {
  private final OrderReceiveModule module;

  public OrderReceiveModule_ProvideOrderReceiveRouterFactory(OrderReceiveModule module) {
    this.module = module;
  }

  @Override
  public OrderReceiveRouter get() {
    return provideOrderReceiveRouter(module);
  }

  public static OrderReceiveModule_ProvideOrderReceiveRouterFactory create(
      OrderReceiveModule module) {
    return new OrderReceiveModule_ProvideOrderReceiveRouterFactory(module);
  }

  public static OrderReceiveRouter provideOrderReceiveRouter(OrderReceiveModule instance) {
    // A null router from the module is rejected here with a NullPointerException, not later when
    // the fragment uses it.
    return Preconditions.checkNotNull(instance.provideOrderReceiveRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
