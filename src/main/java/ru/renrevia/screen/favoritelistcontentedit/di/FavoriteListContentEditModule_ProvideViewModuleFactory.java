/*
 * Produces the edit screen's view model on demand from the module, taking each of its seven
 * interactors from an injected provider. The constructor resolves nothing, so failures among the
 * interactors appear only on get(). Because it implements the raw Provider type, get() returns
 * Object, and the component stores the factory in a typed Provider field through an unchecked
 * assignment.
 */
package ru.renrevia.screen.favoritelistcontentedit.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;

/**
 * Supplies the edit screen's view model from the module and seven interactor providers. In
 * DaggerFavoriteListContentEditComponent, these providers are the DoubleCheck-wrapped ones assigned in
 * its constructor.
 */
public final class FavoriteListContentEditModule_ProvideViewModuleFactory implements Provider {
  /**
   * Only provideViewModel is called on it; a null module shows up as a NullPointerException in
   * get(), after all seven providers have been read.
   */
  private final FavoriteListContentEditModule module;

  /**
   * Gives provideViewModel its first argument; the other six fields follow the same parameter
   * order.
   */
  private final Provider<FavoritesInteractor> interactorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<WaitListInteractor> waitListInteractorProvider;

  /**
   * The last argument, read after the wait list interactor, so if both providers would throw, the
   * wait list error is the one seen.
   */
  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public FavoriteListContentEditModule_ProvideViewModuleFactory(
      FavoriteListContentEditModule module,
      Provider<FavoritesInteractor> interactorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<WaitListInteractor> waitListInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    // Stores references only; no provider is called and no argument is checked for null until
    // get() runs.
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.waitListInteractorProvider = waitListInteractorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  /**
   * Each call reads all seven providers in provideViewModel's parameter order, then passes the
   * view model through Preconditions.d and returns that same reference. If any provider's get() throws,
   * provideViewModel is never reached.
   */
  @Override
  public Object get() {
    FavoriteListContentEditViewModel provideViewModel = module.provideViewModel(interactorProvider.get(), productInteractorProvider.get(), profInteractorProvider.get(), cityInteractorProvider.get(), cartInteractorProvider.get(), waitListInteractorProvider.get(), firebaseConfigInteractorProvider.get());
    // Throws NullPointerException if the module returns null, so the component's DoubleCheck never
    // caches a null view model.
    Preconditions.checkNotNullFromProvides(provideViewModel);
    return provideViewModel;
  }
}
