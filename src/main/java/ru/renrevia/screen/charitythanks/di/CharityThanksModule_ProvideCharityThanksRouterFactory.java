/*
 * Supplies the charity thanks router by calling CharityThanksModule.provideRouter on every get()
 * call; the module's result is returned unchecked, so a null would pass through.
 */
package ru.renrevia.screen.charitythanks.di;

import javax.inject.Provider;

import ru.renrevia.screen.charitythanks.presentation.router.CharityThanksRouter;

public final class CharityThanksModule_ProvideCharityThanksRouterFactory implements Provider<CharityThanksRouter> {
  private final CharityThanksModule module;

  public CharityThanksModule_ProvideCharityThanksRouterFactory(CharityThanksModule module) {
    this.module = module;
  }

  @Override
  public CharityThanksRouter get() {
    return module.provideRouter();
  }
}
