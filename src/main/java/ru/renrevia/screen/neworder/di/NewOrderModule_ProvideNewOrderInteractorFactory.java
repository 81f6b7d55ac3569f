/*
 * Builds a NewOrderInteractor from cart, city, delivery and user repositories plus the
 * shared-preference manager by delegating to NewOrderModule.provideNewOrderInteractor. The stored
 * providers are resolved only inside get(), in that order, and the static method rejects a null
 * result with NullPointerException. Without caching, each get() runs the module method again.
 * DaggerNewOrderComponent wraps this factory in DoubleCheck, so there it runs once per component
 * instance.
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.neworder.domain.NewOrderInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class NewOrderModule_ProvideNewOrderInteractorFactory implements Factory<NewOrderInteractor> {
  private final NewOrderModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Arguments are passed by position, so this provider is linked to the component's
   * ISharedPreferenceManager provider only by being the sixth argument to create().
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Stores references only; nulls are not checked here and would fail at the first get().
   */
  public NewOrderModule_ProvideNewOrderInteractorFactory(NewOrderModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public NewOrderInteractor get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the later
    // providers from being called.
    return provideNewOrderInteractor(module, cartRepositoryProvider.get(), cityRepositoryProvider.get(), deliveryRepositoryProvider.get(), userRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static NewOrderModule_ProvideNewOrderInteractorFactory create(NewOrderModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new NewOrderModule_ProvideNewOrderInteractorFactory(module, cartRepositoryProvider, cityRepositoryProvider, deliveryRepositoryProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Callable without a factory when the dependencies are already resolved, and the check
   * guarantees a non-null interactor.
   */
  public static NewOrderInteractor provideNewOrderInteractor(NewOrderModule instance,
      CartRepository cartRepository, CityRepository cityRepository,
      DeliveryRepository deliveryRepository, UserRepository userRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideNewOrderInteractor(cartRepository, cityRepository, deliveryRepository, userRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
