package ru.renrevia.screen.favoritelistcontent.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;

/**
 * Supplies the favorite list content view model by calling module.provideViewModel with values
 * from seven interactor providers. The module and the providers are fixed when the factory is
 * built.
 */
public final class FavoriteListContentModule_ProvideViewModuleFactory implements a_2 {
  private final FavoriteListContentModule module;

  private final a_2<FavoritesInteractor> interactorProvider;

  private final a_2<ProductInteractor> productInteractorProvider;

  private final a_2<ProfInteractor> profInteractorProvider;

  private final a_2<CityInteractor> cityInteractorProvider;

  private final a_2<CartInteractor> cartInteractorProvider;

  private final a_2<WaitListInteractor> waitListInteractorProvider;

  private final a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public FavoriteListContentModule_ProvideViewModuleFactory(FavoriteListContentModule module,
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
   * Each call reads every provider in provideViewModel's parameter order, so a provider that
   * builds new objects gives fresh ones here. The result goes through d_2.d, and that same
   * reference is returned. If any provider's get() throws, provideViewModel is never called.
   */
  @Override
  public Object get() {
    FavoriteListContentViewModel provideViewModel = module.provideViewModel(interactorProvider.get(), productInteractorProvider.get(), profInteractorProvider.get(), cityInteractorProvider.get(), cartInteractorProvider.get(), waitListInteractorProvider.get(), firebaseConfigInteractorProvider.get());
    d_2.d(provideViewModel);
    return provideViewModel;
  }
}
