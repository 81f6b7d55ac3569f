/*
 * Builds an ArticleListViewModel from an ArticlesInteractor through
 * ActionListModule.provideViewModel. It resolves the interactor from interactorProvider on every
 * get() and rejects a null result with a NullPointerException.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel;

public final class ActionListModule_ProvideViewModelFactory implements Factory<ArticleListViewModel> {
  private final ActionListModule module;

  private final Provider<ArticlesInteractor> interactorProvider;

  public ActionListModule_ProvideViewModelFactory(ActionListModule module,
      Provider<ArticlesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // No caching: each call resolves the interactor again and asks the module for a view model
    // again.
    return provideViewModel(module, interactorProvider.get());
  }

  public static ActionListModule_ProvideViewModelFactory create(ActionListModule module,
      Provider<ArticlesInteractor> interactorProvider) {
    return new ActionListModule_ProvideViewModelFactory(module, interactorProvider);
  }

  /**
   * Static form that takes an interactor the caller already holds, skipping the provider.
   */
  public static ArticleListViewModel provideViewModel(ActionListModule instance,
      ArticlesInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
