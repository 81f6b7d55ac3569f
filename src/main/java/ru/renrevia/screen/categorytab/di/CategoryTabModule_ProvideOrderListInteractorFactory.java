/*
 * Supplies an OrderListInteractor by passing the value from an OrderListRepository provider to the
 * module's provideOrderListInteractor. get() fetches the repository once per call, and the static
 * provideOrderListInteractor accepts a repository directly.
 */
package ru.renrevia.screen.categorytab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class CategoryTabModule_ProvideOrderListInteractorFactory implements Factory<OrderListInteractor> {
  private final CategoryTabModule module;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  public CategoryTabModule_ProvideOrderListInteractorFactory(CategoryTabModule module,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    this.module = module;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  @Override
  public OrderListInteractor get() {
    return provideOrderListInteractor(module, orderListRepositoryProvider.get());
  }

  public static CategoryTabModule_ProvideOrderListInteractorFactory create(CategoryTabModule module,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    return new CategoryTabModule_ProvideOrderListInteractorFactory(module, orderListRepositoryProvider);
  }

  /**
   * A null result from the module is not returned; it becomes a NullPointerException with the
   * message shown.
   */
  public static OrderListInteractor provideOrderListInteractor(CategoryTabModule instance,
      OrderListRepository orderListRepository) {
    return Preconditions.checkNotNull(instance.provideOrderListInteractor(orderListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
