/*
 * Declares router and view-model provider fields for the HTML parsed fragment; no code here
 * touches them.
 */
package ru.renrevia.screen.htmlparsed.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel;

public final class HtmlParsedFragment_MembersInjector {
  private Provider<HtmlParsedRouter> routerProvider;

  private Provider<HtmlParsedViewModel> viewModelProvider;
}
