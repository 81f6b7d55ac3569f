/*
 * Builds a ProfInteractor from five dependencies supplied as providers. On each get it pulls one
 * object from every provider: profile repository, cart, favorites, shared preferences, then user.
 * It passes them to the module's provideProfInteractor. The factory itself makes a new interactor
 * per get; the component wraps it in DoubleCheck so one interactor serves each component instance.
 */
package ru.renrevia.screen.orderreceivesuccess.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class OrderReceiveSuccessModule_ProvideProfInteractorFactory implements Factory<ProfInteractor> {
  private final OrderReceiveSuccessModule module;

  private final Provider<ProfRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The providers are only stored here, so no dependency is fetched until get runs. A provider
   * passed in as null fails only at that point.
   */
  public OrderReceiveSuccessModule_ProvideProfInteractorFactory(
      OrderReceiveSuccessModule module, Provider<ProfRepository> repositoryProvider,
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
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked.
    return provideProfInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static OrderReceiveSuccessModule_ProvideProfInteractorFactory create(
      OrderReceiveSuccessModule module, Provider<ProfRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderReceiveSuccessModule_ProvideProfInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved objects, so get and any direct caller go through the same null check.
   */
  public static ProfInteractor provideProfInteractor(OrderReceiveSuccessModule instance,
      ProfRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      ISharedPreferenceManager sharedPreferencesManager, UserRepository userRepository) {
    // The module's result must be non-null; a null raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
