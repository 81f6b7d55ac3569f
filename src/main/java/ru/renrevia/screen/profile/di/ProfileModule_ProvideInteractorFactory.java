/*
 * Builds a ProfInteractor by calling ProfileModule.provideInteractor with a profile repository,
 * cart item repository, favorites repository and shared preference manager. The instance form
 * holds the module and four providers and resolves them on each get, and the static
 * provideInteractor takes objects the caller already holds. Both paths apply the same null check,
 * so a module returning null fails at this point.
 */
package ru.renrevia.screen.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;

public final class ProfileModule_ProvideInteractorFactory implements Factory<ProfInteractor> {
  private final ProfileModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public ProfileModule_ProvideInteractorFactory(ProfileModule module,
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

  /**
   * Keeps no cached interactor: every call resolves the four providers in parameter order and asks
   * the module for a result again.
   */
  @Override
  public ProfInteractor get() {
    return provideInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is touched until get is called.
   */
  public static ProfileModule_ProvideInteractorFactory create(ProfileModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new ProfileModule_ProvideInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module returns null; a non-null value is passed through unchanged.
   */
  public static ProfInteractor provideInteractor(ProfileModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
