/*
 * Hands out the ProductsRouter made by ProductsModule.provideRouter, which takes no dependencies,
 * so the factory holds only the module.
 */
package ru.renrevia.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.products.presentation.router.ProductsRouter;

public final class ProductsModule_ProvideRouterFactory implements Factory<ProductsRouter> {
  private final ProductsModule module;

  public ProductsModule_ProvideRouterFactory(ProductsModule module) {
    this.module = module;
  }

  @Override
  public ProductsRouter get() {
    return provideRouter(module);
  }

  public static ProductsModule_ProvideRouterFactory create(ProductsModule module) {
    return new ProductsModule_ProvideRouterFactory(module);
  }

  public static ProductsRouter provideRouter(ProductsModule instance) {
    // Each call goes back to the module, and a null router becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
