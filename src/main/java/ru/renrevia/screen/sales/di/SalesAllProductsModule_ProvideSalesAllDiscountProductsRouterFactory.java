package ru.renrevia.screen.sales.di;

import cd.a_2;

import ru.renrevia.screen.sales.presentation.router.SalesAllProductsRouter;

/**
 * Has no dependencies besides the module itself.
 */
public final class SalesAllProductsModule_ProvideSalesAllDiscountProductsRouterFactory implements a_2<SalesAllProductsRouter> {
  private final SalesAllProductsModule module;

  public SalesAllProductsModule_ProvideSalesAllDiscountProductsRouterFactory(
      SalesAllProductsModule module) {
    this.module = module;
  }

  @Override
  public SalesAllProductsRouter get() {
    // Calls module.createRouter() on every get(); nothing is stored here.
    return module.createRouter();
  }
}
