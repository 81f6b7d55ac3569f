/*
 * Dagger factory that returns the AnalogsRouter made by the module's provideAnalogsRouter. It
 * takes no inputs of its own.
 */
package ru.renrevia.screen.analogs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.renrevia.screen.analogs.presentation.router.AnalogsRouter;

public final class AnalogsModule_ProvideAnalogsRouterFactory implements Factory<AnalogsRouter> {
  private final AnalogsModule module;

  public AnalogsModule_ProvideAnalogsRouterFactory(AnalogsModule module) {
    this.module = module;
  }

  @Override
  public AnalogsRouter get() {
    return provideAnalogsRouter(module);
  }

  public static AnalogsModule_ProvideAnalogsRouterFactory create(AnalogsModule module) {
    return new AnalogsModule_ProvideAnalogsRouterFactory(module);
  }

  public static AnalogsRouter provideAnalogsRouter(AnalogsModule instance) {
    // Each call asks the module again. A null result throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalogsRouter());
  }
}
