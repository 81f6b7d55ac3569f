/*
 * Supplies the OrderListRouter by calling the module's provideOrderListRouter, which needs no
 * other dependencies. DaggerOrderListComponent wraps this factory in DoubleCheck, so one router is
 * kept per component.
 */
package ru.renrevia.screen.orderlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.orderlist.presentation.router.OrderListRouter;

public final class OrderListModule_ProvideOrderListRouterFactory implements Factory<OrderListRouter> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListRouterFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListRouter get() {
    return provideOrderListRouter(module);
  }

  public static OrderListModule_ProvideOrderListRouterFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListRouterFactory(module);
  }

  public static OrderListRouter provideOrderListRouter(OrderListModule instance) {
    // A null router throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideOrderListRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
