/*
 * Produces a ProfInteractor from five inputs: the prof repository, cart item repository, favorites
 * repository, shared preference manager and user repository. These go to
 * FeedbackNewIssueModule.provideProfInteractor. create and the constructor only store the module
 * and the five providers. Each get resolves all five in a fixed order and delegates to the static
 * provideProfInteractor, which rejects a null result. The factory holds no instance between calls.
 */
package ru.renrevia.screen.feedbacknewissue.di;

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
 * The argument order for the constructor, create and provideProfInteractor is the same everywhere.
 * Since four of the parameters are distinct repository types, swapping two of them is a compile
 * error rather than a silent mix-up.
 */
public final class FeedbackNewIssueModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final FeedbackNewIssueModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackNewIssueModule_ProvideProfInteractorFactory(
      FeedbackNewIssueModule module, Provider<ProfRepository> repositoryProvider,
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
    // The providers are resolved left to right: prof repository, cart, favorites, preference
    // manager, then user repository. An exception from any one stops the ones after it from being
    // called. Every call fetches all five again.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static FeedbackNewIssueModule_ProvideProfInteractorFactory create(
      FeedbackNewIssueModule module, Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackNewIssueModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  public static ProfInteractor provideProfInteractor(FeedbackNewIssueModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
