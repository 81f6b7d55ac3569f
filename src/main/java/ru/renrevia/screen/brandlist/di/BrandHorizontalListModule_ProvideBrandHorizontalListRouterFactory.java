/*
 * Supplies a BrandHorizontalListRouter by delegating to
 * BrandHorizontalListModule.provideBrandHorizontalListRouter and needs no other dependencies.
 * get() and the static create/provide pair let a component either hold a factory object or call
 * the module directly.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.brandlist.presentation.router.BrandHorizontalListRouter;

public final class BrandHorizontalListModule_ProvideBrandHorizontalListRouterFactory implements Factory<BrandHorizontalListRouter> {
  private final BrandHorizontalListModule module;

  public BrandHorizontalListModule_ProvideBrandHorizontalListRouterFactory(
      BrandHorizontalListModule module) {
    this.module = module;
  }

  @Override
  public BrandHorizontalListRouter get() {
    return provideBrandHorizontalListRouter(module);
  }

  public static BrandHorizontalListModule_ProvideBrandHorizontalListRouterFactory create(
      BrandHorizontalListModule module) {
    return new BrandHorizontalListModule_ProvideBrandHorizontalListRouterFactory(module);
  }

  /**
   * Fails fast with a NullPointerException carrying the message below if the module returns null,
   * so callers never receive a null router.
   */
  public static BrandHorizontalListRouter provideBrandHorizontalListRouter(
      BrandHorizontalListModule instance) {
    return Preconditions.checkNotNull(instance.provideBrandHorizontalListRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
