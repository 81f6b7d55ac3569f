/*
 * Creates a ProductRouter by passing a CityDAO to ProductModule.provideRouter, resolving the DAO
 * anew on each get(). DaggerProductComponent wraps it in DoubleCheck, so the router is built once
 * per component.
 */
package ru.renrevia.screen.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.data.CityDAO;
import ru.renrevia.screen.product.presentation.router.ProductRouter;

/**
 * Реализация фабрики для создания объекта ProductRouter.
 */
public final class ProductModule_ProvideRouterFactory implements Factory<ProductRouter> {
  private final ProductModule module;

  private final Provider<CityDAO> daoProvider;

  public ProductModule_ProvideRouterFactory(ProductModule module, Provider<CityDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ProductRouter get() {
    return provideRouter(module, daoProvider.get());
  }

  public static ProductModule_ProvideRouterFactory create(ProductModule module,
      Provider<CityDAO> daoProvider) {
    return new ProductModule_ProvideRouterFactory(module, daoProvider);
  }

  /**
   * A null router from the module raises NullPointerException with the given message instead of
   * being returned.
   */
  public static ProductRouter provideRouter(ProductModule instance, CityDAO dao) {
    return Preconditions.checkNotNull(instance.provideRouter(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
