/*
 * Builds the favorite-list content view model by handing the module seven interactors, each taken
 * from its own provider at call time. The constructor only stores the module and the providers,
 * and nothing is resolved until get() runs, so a failing provider fails then and not at
 * construction. The class implements the raw Provider type, so get() returns Object and a caller
 * has to treat the result as a FavoriteListContentViewModel.
 */
package ru.renrevia.screen.favoritelistcontent.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;

public final class FavoriteListContentModule_ProvideViewModuleFactory implements Provider {
  /**
   * The module whose provideViewModel does the actual construction; this factory adds only the
   * argument lookup and the null check.
   */
  private final FavoriteListContentModule module;

  /**
   * Supplies the FavoritesInteractor that becomes provideViewModel's first argument.
   */
  private final Provider<FavoritesInteractor> interactorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<WaitListInteractor> waitListInteractorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public FavoriteListContentModule_ProvideViewModuleFactory(FavoriteListContentModule module,
      Provider<FavoritesInteractor> interactorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<WaitListInteractor> waitListInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    // No argument is checked for null here, so a null module or provider shows up as a
    // NullPointerException only when get() runs.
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
   * Each call reads every provider in provideViewModel's parameter order, so a provider that
   * builds new objects gives fresh ones here. The result goes through Preconditions.d, and that same
   * reference is returned. If any provider's get() throws, provideViewModel is never called.
   */
  @Override
  public Object get() {
    FavoriteListContentViewModel provideViewModel = module.provideViewModel(interactorProvider.get(), productInteractorProvider.get(), profInteractorProvider.get(), cityInteractorProvider.get(), cartInteractorProvider.get(), waitListInteractorProvider.get(), firebaseConfigInteractorProvider.get());
    // Throws NullPointerException when the module returns null, so a null view model is never
    // handed back to the caller.
    Preconditions.checkNotNullFromProvides(provideViewModel);
    return provideViewModel;
  }
}
