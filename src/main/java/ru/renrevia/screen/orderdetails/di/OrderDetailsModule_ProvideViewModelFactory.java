/*
 * Creates the OrderDetailsViewModel from four interactors: order list, product, cart and city.
 * get() resolves each interactor from its provider and passes them to the static provideViewModel,
 * which calls the module and turns a null result into an exception. Whether the view model or its
 * interactors are shared between calls depends on any wrapper placed around this factory and its
 * providers; this class does no sharing itself.
 */
package ru.renrevia.screen.orderdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class OrderDetailsModule_ProvideViewModelFactory implements Factory<OrderDetailsViewModel> {
  /**
   * Module instance that actually builds the view model from the resolved interactors.
   */
  private final OrderDetailsModule module;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  public OrderDetailsModule_ProvideViewModelFactory(OrderDetailsModule module,
      Provider<OrderListInteractor> orderListInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider) {
    this.module = module;
    this.orderListInteractorProvider = orderListInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // The four interactor providers are queried in parameter order on every call, so a fresh
    // lookup happens each time this factory is asked.
    return provideViewModel(module, orderListInteractorProvider.get(), productInteractorProvider.get(), cartInteractorProvider.get(), cityInteractorProvider.get());
  }

  public static OrderDetailsModule_ProvideViewModelFactory create(OrderDetailsModule module,
      Provider<OrderListInteractor> orderListInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider) {
    return new OrderDetailsModule_ProvideViewModelFactory(module, orderListInteractorProvider, productInteractorProvider, cartInteractorProvider, cityInteractorProvider);
  }

  public static OrderDetailsViewModel provideViewModel(OrderDetailsModule instance,
      OrderListInteractor orderListInteractor, ProductInteractor productInteractor,
      CartInteractor cartInteractor, CityInteractor cityInteractor) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(orderListInteractor, productInteractor, cartInteractor, cityInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
