/*
 * Supplies a ProfInteractor on each get(). It fetches five inputs from their providers: profile
 * repository, cart item repository, favourites repository, shared preference manager and user
 * repository. It passes them with the stored CartModule to the module's provideProfInteractor. The
 * constructor and create() only keep references, so none of the inputs is built until get() runs.
 * The static provideProfInteractor takes ready inputs directly, and get() goes through it as well.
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
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Calls CartModule.provideProfInteractor with its inputs fetched at get() time. This class caches
 * nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class CartModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  /**
   * The module instance whose provideProfInteractor builds every result of this factory.
   */
  private final CartModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the module and providers as given; no provider is queried and no argument is
   * null-checked here.
   */
  public CartModule_ProvideProfInteractorFactory(CartModule module, Provider<ProfRepository> repositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, cart items, favourites, shared preferences, user. If one throws, the later ones
    // are not queried and the module method is never called.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with no extra checks or caching.
   */
  public static CartModule_ProvideProfInteractorFactory create(CartModule module, Provider<ProfRepository> repositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CartModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static ProfInteractor provideProfInteractor(CartModule instance, ProfRepository repository, CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager, UserRepository userRepository) {
    // Only the module's result is checked; the five inputs reach the module method exactly as
    // passed, nulls included.
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
