/*
 * Supplies the MiniShopRouter by calling MiniShopModule.provideRouter() on each get(), with no
 * caching and no other inputs; Preconditions.checkNotNull turns a null from the module method into
 * a NullPointerException.
 */
package ru.renrevia.screen.minishop.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.minishop.presentation.router.MiniShopRouter;

public final class MiniShopModule_ProvideRouterFactory implements Factory<MiniShopRouter> {
  private final MiniShopModule module;

  public MiniShopModule_ProvideRouterFactory(MiniShopModule module) {
    this.module = module;
  }

  @Override
  public MiniShopRouter get() {
    return provideRouter(module);
  }

  public static MiniShopModule_ProvideRouterFactory create(MiniShopModule module) {
    return new MiniShopModule_ProvideRouterFactory(module);
  }

  /**
   * Shared by get() and also callable directly with any module instance.
   */
  public static MiniShopRouter provideRouter(MiniShopModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
