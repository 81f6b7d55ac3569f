/*
 * Supplies OrderListInteractor instances by handing the OrderListRepository from its provider to
 * AuthModule.provideOrderListInteractor. get() resolves the repository on every call, and the
 * static helper refuses a null module result.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class AuthModule_ProvideOrderListInteractorFactory implements Factory<OrderListInteractor> {
  private final AuthModule module;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  public AuthModule_ProvideOrderListInteractorFactory(AuthModule module,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    this.module = module;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  @Override
  public OrderListInteractor get() {
    // A new repository lookup happens on each call. In DaggerAuthComponent this factory sits
    // behind DoubleCheck, so there the first result is reused.
    return provideOrderListInteractor(module, orderListRepositoryProvider.get());
  }

  public static AuthModule_ProvideOrderListInteractorFactory create(AuthModule module,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    return new AuthModule_ProvideOrderListInteractorFactory(module, orderListRepositoryProvider);
  }

  public static OrderListInteractor provideOrderListInteractor(AuthModule instance,
      OrderListRepository orderListRepository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOrderListInteractor(orderListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
