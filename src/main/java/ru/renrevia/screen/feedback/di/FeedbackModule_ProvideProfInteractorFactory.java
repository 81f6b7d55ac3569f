/*
 * Builds a ProfInteractor from a ProfRepository, a CartItemRepository, a FavoritesRepository, an
 * ISharedPreferenceManager and a UserRepository. Each get() reads all five providers afresh and
 * passes the values to FeedbackModule.provideProfInteractor, whose result must not be null. In
 * DaggerFeedbackComponent, all five providers are AppComponent adapters and the factory is wrapped
 * in DoubleCheck.
 */
package ru.renrevia.screen.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class FeedbackModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final FeedbackModule module;

  /**
   * Holds the ProfRepository provider, which becomes the module method's first argument.
   */
  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * In DaggerFeedbackComponent this is the same provider instance that the FeedbackInteractor
   * factory receives.
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackModule_ProvideProfInteractorFactory(FeedbackModule module,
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
    // The providers are read in parameter order: profile, cart, favorites, preferences, user. All
    // five types differ, so passing them in the wrong order fails to compile rather than swapping
    // dependencies at run time.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static FeedbackModule_ProvideProfInteractorFactory create(FeedbackModule module,
      Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only stores the six references. No provider is read until get().
    return new FeedbackModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  public static ProfInteractor provideProfInteractor(FeedbackModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository, ISharedPreferenceManager sharedPreferencesManager,
      UserRepository userRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
