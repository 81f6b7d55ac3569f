/*
 * Adapts ProductReviewDetailsModule's provideProfInteractor to the Factory interface, building a
 * ProfInteractor from a profile repository, cart item repository, favorites repository, shared
 * preference manager and user repository. The constructor stores the module and five providers.
 * get() resolves each provider and passes the values to the static provideProfInteractor, which
 * calls the module and throws NullPointerException if the module returns null. The instance path
 * through create and get() serves the component, while the static method calls the module with
 * values already at hand.
 */
package ru.renrevia.screen.productreviewdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class ProductReviewDetailsModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final ProductReviewDetailsModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductReviewDetailsModule_ProvideProfInteractorFactory(
      ProductReviewDetailsModule module, Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfInteractor get() {
    // Providers are resolved left to right in parameter order, each once per get(). Nothing is
    // cached, so a second get() calls the module again.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static ProductReviewDetailsModule_ProvideProfInteractorFactory create(
      ProductReviewDetailsModule module, Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductReviewDetailsModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * This static entry point takes already resolved dependencies, so it can be used without any
   * Provider. A null module instance would throw NullPointerException at the call.
   */
  public static ProfInteractor provideProfInteractor(ProductReviewDetailsModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      ISharedPreferenceManager sharedPreferencesManager, UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
