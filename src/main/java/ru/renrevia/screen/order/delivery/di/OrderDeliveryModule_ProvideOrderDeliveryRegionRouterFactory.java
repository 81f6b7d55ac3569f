/*
 * Hands out the region router by calling the module's no-argument provides method on each get();
 * this factory has no dependencies of its own. The static helper turns a null result into a
 * NullPointerException, so consumers never receive a missing router.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.renrevia.screen.order.delivery.presentation.router.OrderDeliveryRegionRouter;

public final class OrderDeliveryModule_ProvideOrderDeliveryRegionRouterFactory implements Factory<OrderDeliveryRegionRouter> {
  private final OrderDeliveryModule module;

  public OrderDeliveryModule_ProvideOrderDeliveryRegionRouterFactory(OrderDeliveryModule module) {
    this.module = module;
  }

  @Override
  public OrderDeliveryRegionRouter get() {
    // Nothing is cached here: each call asks the module again.
    return provideOrderDeliveryRegionRouter(module);
  }

  public static OrderDeliveryModule_ProvideOrderDeliveryRegionRouterFactory create(OrderDeliveryModule module) {
    return new OrderDeliveryModule_ProvideOrderDeliveryRegionRouterFactory(module);
  }

  public static OrderDeliveryRegionRouter provideOrderDeliveryRegionRouter(OrderDeliveryModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDeliveryRegionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
