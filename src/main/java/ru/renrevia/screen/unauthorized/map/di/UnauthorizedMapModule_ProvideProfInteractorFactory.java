/*
 * Dagger factory for the ProfInteractor bound by the guest map module. get() takes five
 * dependencies from their providers, in this order: the profile repository, cart-item repository,
 * favorites repository, shared preference manager and user repository. It passes them to the
 * static provideProfInteractor, which calls UnauthorizedMapModule.provideProfInteractor and
 * rejects a null result. The constructor and create() only store the providers.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class UnauthorizedMapModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final UnauthorizedMapModule module;

  /**
   * Named after the module parameter repository. It supplies the ProfRepository.
   */
  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UnauthorizedMapModule_ProvideProfInteractorFactory(UnauthorizedMapModule module, Provider<ProfRepository> repositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfInteractor get() {
    // This factory builds a new interactor on every get(). The single instance per fragment comes
    // from the component wrapping the factory for the @PerFragment scope, which is what lets the
    // map view model share it.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static UnauthorizedMapModule_ProvideProfInteractorFactory create(UnauthorizedMapModule module, Provider<ProfRepository> repositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UnauthorizedMapModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the resolved arguments.
   */
  public static ProfInteractor provideProfInteractor(UnauthorizedMapModule instance, ProfRepository repository, CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager, UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
