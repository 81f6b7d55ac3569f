package ru.renrevia.screen.favoritelistcontentedit.di;

import cd.a_2;

import d8.d_2;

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
 * DaggerFavoriteListContentEditComponent, these providers are the ac.a_2-wrapped ones assigned in
 * its constructor.
 */
public final class FavoriteListContentEditModule_ProvideViewModuleFactory implements a_2 {
  private final FavoriteListContentEditModule module;

  private final a_2<FavoritesInteractor> interactorProvider;

  private final a_2<ProductInteractor> productInteractorProvider;

  private final a_2<ProfInteractor> profInteractorProvider;

  private final a_2<CityInteractor> cityInteractorProvider;

  private final a_2<CartInteractor> cartInteractorProvider;

  private final a_2<WaitListInteractor> waitListInteractorProvider;

  private final a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public FavoriteListContentEditModule_ProvideViewModuleFactory(
      FavoriteListContentEditModule module,
      a_2<FavoritesInteractor> interactorProvider,
      a_2<ProductInteractor> productInteractorProvider,
      a_2<ProfInteractor> profInteractorProvider,
      a_2<CityInteractor> cityInteractorProvider,
      a_2<CartInteractor> cartInteractorProvider,
      a_2<WaitListInteractor> waitListInteractorProvider,
      a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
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
   * view model through d_2.d and returns that same reference. If any provider's get() throws,
   * provideViewModel is never reached.
   */
  @Override
  public Object get() {
    FavoriteListContentEditViewModel provideViewModel = module.provideViewModel(interactorProvider.get(), productInteractorProvider.get(), profInteractorProvider.get(), cityInteractorProvider.get(), cartInteractorProvider.get(), waitListInteractorProvider.get(), firebaseConfigInteractorProvider.get());
    d_2.d(provideViewModel);
    return provideViewModel;
  }
}
