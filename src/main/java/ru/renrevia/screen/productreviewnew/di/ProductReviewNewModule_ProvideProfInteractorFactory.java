/*
 * Adapts the module's provideProfInteractor method to Dagger's Factory interface. It holds the
 * module and five repository providers, and get() resolves them in parameter order before passing
 * the results to the static helper. The helper calls the module and rejects a null result. Nothing
 * is cached here, so every get() builds a new ProfInteractor unless the caller wraps this factory,
 * as the component does with DoubleCheck.
 */
package ru.renrevia.screen.productreviewnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class ProductReviewNewModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final ProductReviewNewModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductReviewNewModule_ProvideProfInteractorFactory(ProductReviewNewModule module,
      Provider<ProfRepository> repositoryProvider,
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
    // All five providers are resolved left to right before the module runs. If any of them throws,
    // for example a null from the AppComponent, the module method is never called.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by the component during initialize. It performs no
   * checks on its arguments.
   */
  public static ProductReviewNewModule_ProvideProfInteractorFactory create(
      ProductReviewNewModule module, Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductReviewNewModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * Static and public so code holding ready-made repositories can call the module without Provider
   * wrappers. A null return from the module becomes a NullPointerException with the message below.
   */
  public static ProfInteractor provideProfInteractor(ProductReviewNewModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
