/*
 * Assigns a view model and a router into a FeedbackFragment's fields from two providers, view
 * model first. injectMembers asks each provider for one value per call, so whether fragments share
 * instances depends on the providers given to create. The static inject methods let a component
 * set values it has already resolved.
 */
package ru.renrevia.screen.feedback.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.feedback.presentation.router.FeedbackRouter;
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackViewModel> viewModelProvider;

  private final Provider<FeedbackRouter> routerProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackViewModel> viewModelProvider,
      Provider<FeedbackRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackViewModel> viewModelProvider, Provider<FeedbackRouter> routerProvider) {
    return new FeedbackFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null argument
   * is stored as is.
   */
  public static void injectViewModel(FeedbackFragment instance, FeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FeedbackFragment instance, FeedbackRouter router) {
    instance.router = router;
  }
}
