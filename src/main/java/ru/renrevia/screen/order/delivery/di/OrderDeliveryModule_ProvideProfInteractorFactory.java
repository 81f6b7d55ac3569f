/*
 * Builds the ProfInteractor for the order delivery graph. The constructor and create only store
 * the module and the providers for four repositories and the preference manager. get() resolves
 * all of them and passes them to the static helper. That helper calls the module's provides method
 * and rejects a null result with a NullPointerException.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class OrderDeliveryModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final OrderDeliveryModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored as given and none is called here, so a failing provider only shows up
   * when get() runs.
   */
  public OrderDeliveryModule_ProvideProfInteractorFactory(OrderDeliveryModule module, Provider<ProfRepository> repositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfInteractor get() {
    // Each provider is read once per get(), in this order: prof repository, cart, favourites,
    // preferences, user. The module method's parameters are in the same order, and each type
    // differs, so a misordered argument does not compile.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static OrderDeliveryModule_ProvideProfInteractorFactory create(OrderDeliveryModule module, Provider<ProfRepository> repositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new OrderDeliveryModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  public static ProfInteractor provideProfInteractor(OrderDeliveryModule instance, ProfRepository repository, CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager, UserRepository userRepository) {
    // Takes the same arguments as get() passes, so a caller that already holds the dependencies
    // can use it without providers.
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
