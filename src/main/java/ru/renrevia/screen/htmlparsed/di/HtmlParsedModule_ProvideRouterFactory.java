/*
 * Provider that forwards each get() to the module's router method, with no caching of its own, so
 * DoubleCheck in the component limits it to one router.
 */
package ru.renrevia.screen.htmlparsed.di;

import javax.inject.Provider;

import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter;

public final class HtmlParsedModule_ProvideRouterFactory implements Provider<HtmlParsedRouter> {
  private final HtmlParsedModule module;

  public HtmlParsedModule_ProvideRouterFactory(HtmlParsedModule module) {
    this.module = module;
  }

  @Override
  public HtmlParsedRouter get() {
    return module.provideRouter();
  }
}
