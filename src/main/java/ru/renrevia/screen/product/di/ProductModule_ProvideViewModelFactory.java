/*
 * Creates a ProductViewModel by handing a ProductInteractor and a BrandDetailsInteractor to
 * ProductModule.provideViewModel. In DaggerProductComponent both input providers are
 * DoubleCheck-cached, so repeated get() calls would reuse the same interactors. The factory itself
 * is also wrapped in DoubleCheck, giving one view model per component.
 */
package ru.renrevia.screen.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel;

/**
 * Реализация фабрики для создания объекта ProductViewModel.
 */
public final class ProductModule_ProvideViewModelFactory implements Factory<ProductViewModel> {
  private final ProductModule module;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<BrandDetailsInteractor> brandDetailsInteractorProvider;

  public ProductModule_ProvideViewModelFactory(ProductModule module,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BrandDetailsInteractor> brandDetailsInteractorProvider) {
    this.module = module;
    this.productInteractorProvider = productInteractorProvider;
    this.brandDetailsInteractorProvider = brandDetailsInteractorProvider;
  }

  @Override
  public ProductViewModel get() {
    // The product interactor is resolved before the brand details interactor, so the first request
    // can create both, in that order.
    return provideViewModel(module, productInteractorProvider.get(), brandDetailsInteractorProvider.get());
  }

  public static ProductModule_ProvideViewModelFactory create(ProductModule module,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BrandDetailsInteractor> brandDetailsInteractorProvider) {
    return new ProductModule_ProvideViewModelFactory(module, productInteractorProvider, brandDetailsInteractorProvider);
  }

  /**
   * Null from the module becomes a NullPointerException instead of a null view model.
   */
  public static ProductViewModel provideViewModel(ProductModule instance,
      ProductInteractor productInteractor, BrandDetailsInteractor brandDetailsInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(productInteractor, brandDetailsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
