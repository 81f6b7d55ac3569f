/*
 * Sets a FeedbackNewIssueFragment's view model and router fields by direct assignment, so those
 * fields must be reachable from this package. injectMembers takes one value from each stored
 * Provider, view model first and router second. The static inject methods let a component set the
 * fields with values it already holds, without building this object at all.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.feedbacknewissue.presentation.router.FeedbackNewIssueRouter;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel;

public final class FeedbackNewIssueFragment_MembersInjector implements MembersInjector<FeedbackNewIssueFragment> {
  private final Provider<FeedbackNewIssueViewModel> viewModelProvider;

  private final Provider<FeedbackNewIssueRouter> routerProvider;

  public FeedbackNewIssueFragment_MembersInjector(
      Provider<FeedbackNewIssueViewModel> viewModelProvider,
      Provider<FeedbackNewIssueRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackNewIssueFragment> create(
      Provider<FeedbackNewIssueViewModel> viewModelProvider,
      Provider<FeedbackNewIssueRouter> routerProvider) {
    return new FeedbackNewIssueFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FeedbackNewIssueFragment instance) {
    // Each get() may return a fresh or a cached object, depending on which Provider was passed to
    // create.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FeedbackNewIssueFragment instance,
      FeedbackNewIssueViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FeedbackNewIssueFragment instance,
      FeedbackNewIssueRouter router) {
    instance.router = router;
  }
}
