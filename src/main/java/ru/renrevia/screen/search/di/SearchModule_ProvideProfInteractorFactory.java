/*
 * Supplies the ProfInteractor for the search graph. It stores providers for four repositories and
 * the preference manager, and its get() resolves them on each call. A static helper calls the
 * module and throws a NullPointerException if the module returns null.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class SearchModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final SearchModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers, and no dependency is touched until get() runs.
   */
  public SearchModule_ProvideProfInteractorFactory(SearchModule module,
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
    // The order is prof repository, cart, favourites, preferences, user, matching the module
    // method. A new value is requested from each provider on every call.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SearchModule_ProvideProfInteractorFactory create(SearchModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Static equivalent of the constructor.
    return new SearchModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  public static ProfInteractor provideProfInteractor(SearchModule instance,
      ProfRepository repository,
      CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      ISharedPreferenceManager sharedPreferencesManager,
      UserRepository userRepository) {
    // The module's result is checked for null here, so get() never returns null. The message
    // states that a @Provides method not marked @Nullable may not return null.
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
