/*
 * Provider that builds the view model from the module, passing in an interactor from the given
 * provider.
 */
package ru.renrevia.screen.htmlparsed.di;

import javax.inject.Provider;

import ru.renrevia.screen.htmlparsed.domain.interactor.HtmlParsedInteractor;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel;

public final class HtmlParsedModule_ProvideViewModelFactory implements Provider<HtmlParsedViewModel> {
  private final Provider<HtmlParsedInteractor> interactorProvider;

  private final HtmlParsedModule module;

  public HtmlParsedModule_ProvideViewModelFactory(HtmlParsedModule module,
      Provider<HtmlParsedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HtmlParsedViewModel get() {
    // No null check here, so whatever the module returns, null included, goes straight to
    // DoubleCheck and the fragment.
    return module.provideViewModel(interactorProvider.get());
  }
}
