/*
 * Turns the module's provideViewModel method into a Factory of OrderReceiveViewModel that needs
 * only an OrderListInteractor. get() fetches the interactor first and then passes it to the
 * module. With the DoubleCheck provider from DaggerOrderReceiveComponent, every view model built
 * this way shares one interactor.
 */
package ru.renrevia.screen.orderreceive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel;

public final class OrderReceiveModule_ProvideViewModelFactory implements Factory<OrderReceiveViewModel> {
  private final OrderReceiveModule module;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  public OrderReceiveModule_ProvideViewModelFactory(OrderReceiveModule module,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    this.module = module;
    this.orderListInteractorProvider = orderListInteractorProvider;
  }

  @Override
  public OrderReceiveViewModel get() {
    // The interactor is requested on every call, and any failure in building it surfaces here
    // before the module is invoked.
    return provideViewModel(module, orderListInteractorProvider.get());
  }

  public static OrderReceiveModule_ProvideViewModelFactory create(OrderReceiveModule module,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    return new OrderReceiveModule_ProvideViewModelFactory(module, orderListInteractorProvider);
  }

  public static OrderReceiveViewModel provideViewModel(OrderReceiveModule instance,
      OrderListInteractor orderListInteractor) {
    // The module's result must be non-null, otherwise a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideViewModel(orderListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
