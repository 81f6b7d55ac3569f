/*
 * Supplies the BrandListRouter from BrandListModule.provideRouter and needs nothing but the
 * module. DaggerBrandListComponent memoizes it, so one component hands out a single router.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.brandlist.presentation.router.BrandListRouter;

public final class BrandListModule_ProvideRouterFactory implements Factory<BrandListRouter> {
  private final BrandListModule module;

  public BrandListModule_ProvideRouterFactory(BrandListModule module) {
    this.module = module;
  }

  @Override
  public BrandListRouter get() {
    return provideRouter(module);
  }

  public static BrandListModule_ProvideRouterFactory create(BrandListModule module) {
    return new BrandListModule_ProvideRouterFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a router.
   */
  public static BrandListRouter provideRouter(BrandListModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
