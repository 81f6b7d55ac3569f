/*
 * Supplies the order-receive-success router by delegating to the module on every get, with no
 * caching of its own. Reuse comes from the DoubleCheck wrapper the component puts around this
 * factory.
 */
package ru.renrevia.screen.orderreceivesuccess.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.orderreceivesuccess.presentation.router.OrderReceiveSuccessRouter;

public final class OrderReceiveSuccessModule_ProvideOrderReceiveSuccessRouterFactory implements Factory<OrderReceiveSuccessRouter> {
  private final OrderReceiveSuccessModule module;

  public OrderReceiveSuccessModule_ProvideOrderReceiveSuccessRouterFactory(
      OrderReceiveSuccessModule module) {
    this.module = module;
  }

  @Override
  public OrderReceiveSuccessRouter get() {
    return provideOrderReceiveSuccessRouter(module);
  }

  public static OrderReceiveSuccessModule_ProvideOrderReceiveSuccessRouterFactory create(
      OrderReceiveSuccessModule module) {
    return new OrderReceiveSuccessModule_ProvideOrderReceiveSuccessRouterFactory(module);
  }

  /**
   * Static form that takes the module directly, so get and any direct caller share one null check.
   */
  public static OrderReceiveSuccessRouter provideOrderReceiveSuccessRouter(
      OrderReceiveSuccessModule instance) {
    // A null router from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOrderReceiveSuccessRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
