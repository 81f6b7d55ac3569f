/*
 * Turns BrandDetailsModule.provideBrandDetailsInteractor into a Dagger Factory. The constructor
 * only stores the module and two repository providers. get() resolves the brand and products
 * repositories, then calls the static provide method, which forwards them to the module and
 * rejects a null result.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;

public final class BrandDetailsModule_ProvideBrandDetailsInteractorFactory implements Factory<BrandDetailsInteractor> {
  private final BrandDetailsModule module;

  private final Provider<BrandRepository> brandRepositoryProvider;
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public BrandDetailsModule_ProvideBrandDetailsInteractorFactory(BrandDetailsModule module, Provider<BrandRepository> brandRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public BrandDetailsInteractor get() {
    // Arguments are evaluated left to right, so the brand repository is fetched before the
    // products repository on every call. Nothing here caches the interactor.
    return provideBrandDetailsInteractor(module, brandRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static BrandDetailsModule_ProvideBrandDetailsInteractorFactory create(BrandDetailsModule module, Provider<BrandRepository> brandRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {
    return new BrandDetailsModule_ProvideBrandDetailsInteractorFactory(module, brandRepositoryProvider, productsRepositoryProvider);
  }

  public static BrandDetailsInteractor provideBrandDetailsInteractor(BrandDetailsModule instance, BrandRepository brandRepository, ProductsRepository productsRepository) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // Otherwise the module's object is returned as it is.
    return Preconditions.checkNotNull(instance.provideBrandDetailsInteractor(brandRepository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
