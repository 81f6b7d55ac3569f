/*
 * Supplies the charity screen's router by calling CharityModule.provideRouter on every get() call
 * and returning the result as is, with no null check.
 */
package ru.renrevia.screen.charity.di;

import javax.inject.Provider;

import ru.renrevia.screen.charity.presentation.router.CharityRouter;

public final class CharityModule_ProvideRouterFactory implements Provider<CharityRouter> {
  private final CharityModule module;

  public CharityModule_ProvideRouterFactory(CharityModule module) {
    this.module = module;
  }

  @Override
  public CharityRouter get() {
    return module.provideRouter();
  }
}
