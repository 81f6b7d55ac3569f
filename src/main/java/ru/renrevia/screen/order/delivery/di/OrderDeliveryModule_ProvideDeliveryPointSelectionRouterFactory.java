/*
 * Supplies a DeliveryPointSelectionRouter from OrderDeliveryModule with no inputs. Each get()
 * builds a new router on the module's fragment, since nothing is stored here.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter;

public final class OrderDeliveryModule_ProvideDeliveryPointSelectionRouterFactory implements Factory<DeliveryPointSelectionRouter> {
  private final OrderDeliveryModule module;

  public OrderDeliveryModule_ProvideDeliveryPointSelectionRouterFactory(OrderDeliveryModule module) {
    this.module = module;
  }

  @Override
  public DeliveryPointSelectionRouter get() {
    return provideDeliveryPointSelectionRouter(module);
  }

  public static OrderDeliveryModule_ProvideDeliveryPointSelectionRouterFactory create(OrderDeliveryModule module) {
    return new OrderDeliveryModule_ProvideDeliveryPointSelectionRouterFactory(module);
  }

  /**
   * Static for callers that hold the module; a null result throws NullPointerException with the
   * message below.
   */
  public static DeliveryPointSelectionRouter provideDeliveryPointSelectionRouter(OrderDeliveryModule instance) {
    return Preconditions.checkNotNull(instance.provideDeliveryPointSelectionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
