/*
 * Supplies a BaseProductsListInteractor on each get() by passing the ProductsRepository from
 * repositoryProvider into ProductsModule.provideProductListInteractor, and rejects a null result
 * with a NullPointerException.
 */
package ru.renrevia.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.BaseProductsListInteractor;
import ru.renrevia.products.domain.ProductsRepository;

public final class ProductsModule_ProvideProductListInteractorFactory implements Factory<BaseProductsListInteractor> {
  private final ProductsModule module;

  private final Provider<ProductsRepository> repositoryProvider;

  public ProductsModule_ProvideProductListInteractorFactory(ProductsModule module,
      Provider<ProductsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseProductsListInteractor get() {
    // The repository is resolved again on each call. Whether it is shared depends on
    // repositoryProvider, not on this factory.
    return provideProductListInteractor(module, repositoryProvider.get());
  }

  public static ProductsModule_ProvideProductListInteractorFactory create(ProductsModule module,
      Provider<ProductsRepository> repositoryProvider) {
    return new ProductsModule_ProvideProductListInteractorFactory(module, repositoryProvider);
  }

  public static BaseProductsListInteractor provideProductListInteractor(ProductsModule instance,
      ProductsRepository repository) {
    // If the module returns null, the failure happens here rather than later inside whatever
    // receives the interactor.
    return Preconditions.checkNotNull(instance.provideProductListInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
