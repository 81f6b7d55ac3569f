/*
 * Supplies a ProfInteractor through CartModule.provideInteractor, built from a ProfRepository, a
 * CartItemRepository, a FavoritesRepository and an ISharedPreferenceManager. The module and four
 * providers are stored at construction. Every get call resolves all four in that order and passes
 * them to the static provideInteractor, which throws NullPointerException when the module returns
 * null. No instance is cached here, so the lifetime of the result follows the providers and any
 * scoping applied around this factory.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;

public final class CartModule_ProvideInteractorFactory implements Factory<ProfInteractor> {
  private final CartModule module;

  /**
   * Feeds the first argument of CartModule.provideInteractor; the field order mirrors that
   * method's parameter order.
   */
  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public CartModule_ProvideInteractorFactory(CartModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ProfInteractor get() {
    // If any provider throws, the later ones are not asked and no interactor is built.
    return provideInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static CartModule_ProvideInteractorFactory create(CartModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new CartModule_ProvideInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static ProfInteractor provideInteractor(CartModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    // The argument order must match CartModule.provideInteractor. The four parameters have
    // distinct types, so a mismatch would not compile.
    return Preconditions.checkNotNull(instance.provideInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
