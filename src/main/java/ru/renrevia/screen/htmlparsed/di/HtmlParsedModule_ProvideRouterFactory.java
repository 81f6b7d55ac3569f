package ru.renrevia.screen.htmlparsed.di;

import cd.a_2;

import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter;

/**
 * Each get() asks the module again; nothing is stored between calls.
 */
public final class HtmlParsedModule_ProvideRouterFactory implements a_2<HtmlParsedRouter> {
  private final HtmlParsedModule module;

  public HtmlParsedModule_ProvideRouterFactory(HtmlParsedModule module) {
    this.module = module;
  }

  @Override
  public HtmlParsedRouter get() {
    return module.provideRouter();
  }
}
