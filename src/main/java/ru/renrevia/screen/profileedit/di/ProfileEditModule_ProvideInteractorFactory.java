/*
 * Builds a ProfInteractor, the same type the profile module's factory returns, but through
 * ProfileEditModule's own provideInteractor. That method gets a profile repository, cart item
 * repository, favorites repository and shared preference manager. The instance form resolves its
 * four stored providers on each get, and the static form takes ready objects; both reject a null
 * result from the module.
 */
package ru.renrevia.screen.profileedit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;

public final class ProfileEditModule_ProvideInteractorFactory implements Factory<ProfInteractor> {
  private final ProfileEditModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public ProfileEditModule_ProvideInteractorFactory(ProfileEditModule module,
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
   * Nothing is cached here: each call resolves every provider in parameter order and asks the
   * module for a result again.
   */
  @Override
  public ProfInteractor get() {
    return provideInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers stay unresolved until get runs.
   */
  public static ProfileEditModule_ProvideInteractorFactory create(ProfileEditModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new ProfileEditModule_ProvideInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * A null from the module makes Preconditions.checkNotNull throw a NullPointerException with the
   * given message; otherwise the module's value is returned as is.
   */
  public static ProfInteractor provideInteractor(ProfileEditModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
