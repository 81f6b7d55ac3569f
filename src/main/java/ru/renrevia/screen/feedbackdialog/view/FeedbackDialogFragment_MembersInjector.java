/*
 * Sets a FeedbackDialogFragment's viewModel and router fields, drawing one value from each
 * provider per injectMembers call, view model first. The dialog component calls the static inject
 * methods directly with values from its own cached providers. The instance form serves callers
 * that hold a MembersInjector object.
 */
package ru.renrevia.screen.feedbackdialog.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.feedbackdialog.router.FeedbackDialogRouter;
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel;

public final class FeedbackDialogFragment_MembersInjector
    implements MembersInjector<FeedbackDialogFragment> {
  private final Provider<FeedbackDialogViewModel> viewModelProvider;

  private final Provider<FeedbackDialogRouter> routerProvider;

  public FeedbackDialogFragment_MembersInjector(
      Provider<FeedbackDialogViewModel> viewModelProvider,
      Provider<FeedbackDialogRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedbackDialogFragment> create(
      Provider<FeedbackDialogViewModel> viewModelProvider,
      Provider<FeedbackDialogRouter> routerProvider) {
    return new FeedbackDialogFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FeedbackDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * These are plain field writes, so both fields must be visible from this package, and each is
   * set even when the value is null.
   */
  public static void injectViewModel(
      FeedbackDialogFragment instance, FeedbackDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FeedbackDialogFragment instance, FeedbackDialogRouter router) {
    instance.router = router;
  }
}
