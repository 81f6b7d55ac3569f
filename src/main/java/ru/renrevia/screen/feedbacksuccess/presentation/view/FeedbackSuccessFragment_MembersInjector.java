/*
 * Sets a FeedbackSuccessFragment's view model and router fields by direct assignment, so those
 * fields must be reachable from this package. injectMembers takes one value from each stored
 * Provider, view model first and router second. The static inject methods let a component such as
 * DaggerFeedbackSuccessComponent set the fields with values it already holds.
 */
package ru.renrevia.screen.feedbacksuccess.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.feedbacksuccess.presentation.router.FeedbackSuccessRouter;
import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel;

public final class FeedbackSuccessFragment_MembersInjector implements MembersInjector<FeedbackSuccessFragment> {
  private final Provider<FeedbackSuccessViewModel> viewModelProvider;

  private final Provider<FeedbackSuccessRouter> routerProvider;

  public FeedbackSuccessFragment_MembersInjector(
      Provider<FeedbackSuccessViewModel> viewModelProvider,
      Provider<FeedbackSuccessRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackSuccessFragment> create(
      Provider<FeedbackSuccessViewModel> viewModelProvider,
      Provider<FeedbackSuccessRouter> routerProvider) {
    return new FeedbackSuccessFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FeedbackSuccessFragment instance) {
    // Each get() may return a fresh or a cached object, depending on which Provider was passed to
    // create.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FeedbackSuccessFragment instance,
      FeedbackSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FeedbackSuccessFragment instance,
      FeedbackSuccessRouter router) {
    instance.router = router;
  }
}
