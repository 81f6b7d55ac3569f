/*
 * Creates the brand details view model by handing BrandDetailsModule four interactors: brand
 * details, filter, product and cart. Its four providers take the types that BrandDetailsModule's
 * other factories here produce. get() resolves the four in order and passes them through the
 * static provideViewModel, which rejects a null result.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor;
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class BrandDetailsModule_ProvideViewModelFactory implements Factory<BrandDetailsViewModel> {
  private final BrandDetailsModule module;

  private final Provider<BrandDetailsInteractor> interactorProvider;
  private final Provider<FilterInteractor> filterInteractorProvider;
  private final Provider<ProductInteractor> productInteractorProvider;
  private final Provider<CartInteractor> cartInteractorProvider;

  public BrandDetailsModule_ProvideViewModelFactory(BrandDetailsModule module, Provider<BrandDetailsInteractor> interactorProvider, Provider<FilterInteractor> filterInteractorProvider, Provider<ProductInteractor> productInteractorProvider, Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public BrandDetailsViewModel get() {
    // Every call resolves all four interactors and calls the module again. The interactor provider
    // is asked first and the cart provider last.
    return provideViewModel(module, interactorProvider.get(), filterInteractorProvider.get(), productInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static BrandDetailsModule_ProvideViewModelFactory create(BrandDetailsModule module, Provider<BrandDetailsInteractor> interactorProvider, Provider<FilterInteractor> filterInteractorProvider, Provider<ProductInteractor> productInteractorProvider, Provider<CartInteractor> cartInteractorProvider) {
    return new BrandDetailsModule_ProvideViewModelFactory(module, interactorProvider, filterInteractorProvider, productInteractorProvider, cartInteractorProvider);
  }

  public static BrandDetailsViewModel provideViewModel(BrandDetailsModule instance, BrandDetailsInteractor interactor, FilterInteractor filterInteractor, ProductInteractor productInteractor, CartInteractor cartInteractor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, filterInteractor, productInteractor, cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
