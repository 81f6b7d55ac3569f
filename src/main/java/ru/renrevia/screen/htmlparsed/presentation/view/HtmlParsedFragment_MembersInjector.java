package ru.renrevia.screen.htmlparsed.presentation.view;

import cd.a_2;

import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel;

/**
 * Holds one provider per injected fragment member: router and view model.
 */
public final class HtmlParsedFragment_MembersInjector {
  private a_2<HtmlParsedRouter> routerProvider;

  private a_2<HtmlParsedViewModel> viewModelProvider;
}
