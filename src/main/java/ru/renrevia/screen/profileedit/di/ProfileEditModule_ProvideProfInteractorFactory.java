/*
 * Adapts ProfileEditModule.provideProfInteractor to Dagger's Factory interface. It holds one
 * provider for each of the module method's five inputs, resolves them all on every get and passes
 * them through the static provideProfInteractor, which rejects a null result. Nothing is cached
 * here; DaggerProfileEditComponent wraps the factory in DoubleCheck so it runs once per component.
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
import ru.renrevia.user.domain.repository.UserRepository;

public final class ProfileEditModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final ProfileEditModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The five provider parameters all have distinct types, so passing them in the wrong order to
   * this constructor or to create fails to compile rather than miswiring at run time.
   */
  public ProfileEditModule_ProvideProfInteractorFactory(ProfileEditModule module,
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
    // The five providers are resolved left to right before the module is called; if any of them
    // throws, the module method is never reached.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileEditModule_ProvideProfInteractorFactory create(ProfileEditModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileEditModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * Static form used when the five values are already at hand; a null from the module becomes a
   * NullPointerException with the message below.
   */
  public static ProfInteractor provideProfInteractor(ProfileEditModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
