/*
 * Adapts OrderReceiveModule's provideOrderListInteractor method to Dagger's Factory interface.
 * get() pulls a repository and a preference manager from their providers and hands both to the
 * module. Each call therefore builds a new interactor, unless the caller caches it, as
 * DaggerOrderReceiveComponent does with DoubleCheck. The static provideOrderListInteractor lets
 * code that already holds both dependencies skip the providers.
 */
package ru.renrevia.screen.orderreceive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class OrderReceiveModule_ProvideOrderListInteractorFactory implements Factory<OrderListInteractor> {
  private final OrderReceiveModule module;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public OrderReceiveModule_ProvideOrderListInteractorFactory(OrderReceiveModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OrderListInteractor get() {
    // Java evaluates arguments left to right, so the repository is requested before the preference
    // manager on every call.
    return provideOrderListInteractor(module, orderListRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static OrderReceiveModule_ProvideOrderListInteractorFactory create(OrderReceiveModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new OrderReceiveModule_ProvideOrderListInteractorFactory(module, orderListRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static OrderListInteractor provideOrderListInteractor(OrderReceiveModule instance,
      OrderListRepository orderListRepository, ISharedPreferenceManager sharedPreferencesManager) {
    // A null result from the module is turned into a NullPointerException carrying this message,
    // so it never reaches the view model that depends on it.
    return Preconditions.checkNotNull(instance.provideOrderListInteractor(orderListRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
