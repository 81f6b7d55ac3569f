/*
 * Adapts BrandAboutModule.provideRouter to a Factory. get delegates to the static provideRouter,
 * which calls the module and throws a NullPointerException if it returns null.
 */
package ru.renrevia.screen.branddetailsinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.branddetailsinfo.presentation.router.BrandAboutRouter;

public final class BrandAboutModule_ProvideRouterFactory implements Factory<BrandAboutRouter> {
  private final BrandAboutModule module;

  public BrandAboutModule_ProvideRouterFactory(BrandAboutModule module) {
    this.module = module;
  }

  @Override
  public BrandAboutRouter get() {
    // Reaches the module on every call; any caching is left to whoever wraps this factory, as
    // DaggerBrandAboutComponent does.
    return provideRouter(module);
  }

  public static BrandAboutModule_ProvideRouterFactory create(BrandAboutModule module) {
    return new BrandAboutModule_ProvideRouterFactory(module);
  }

  public static BrandAboutRouter provideRouter(BrandAboutModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
