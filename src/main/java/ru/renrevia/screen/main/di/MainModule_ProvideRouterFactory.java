package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.main.presentation.router.MainRouter;

/**
 * Calls MainModule.provideRouter with no inputs. This class caches nothing; reuse comes from
 * the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideRouterFactory implements Factory<MainRouter> {
  private final MainModule module;

  public MainModule_ProvideRouterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainRouter get() {
    return provideRouter(module);
  }

  public static MainModule_ProvideRouterFactory create(MainModule module) {
    return new MainModule_ProvideRouterFactory(module);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static MainRouter provideRouter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
