/*
 * Supplies the sales screen's router by calling SalesAllProductsModule.createRouter on every get,
 * with no caching of its own; the component adds reuse by wrapping it in DoubleCheck.
 */
package ru.renrevia.screen.sales.di;

import javax.inject.Provider;

import ru.renrevia.screen.sales.presentation.router.SalesAllProductsRouter;

public final class SalesAllProductsModule_ProvideSalesAllDiscountProductsRouterFactory implements Provider<SalesAllProductsRouter> {
  private final SalesAllProductsModule module;

  public SalesAllProductsModule_ProvideSalesAllDiscountProductsRouterFactory(
      SalesAllProductsModule module) {
    this.module = module;
  }

  @Override
  public SalesAllProductsRouter get() {
    return module.createRouter();
  }
}
