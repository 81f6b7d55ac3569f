/*
 * Sets the filter bottom sheet's viewModel and router fields from two providers. injectMembers
 * resolves the view model provider first and the router provider second, and hands each value to a
 * static setter that writes the fragment field directly.
 */
package ru.renrevia.screen.autodest.filterdialog.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.autodest.filterdialog.presentation.router.AutoDestFilterRouter;
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel;

public final class AutoDestFilterBottomSheetDialogFragment_MembersInjector implements MembersInjector<AutoDestFilterBottomSheetDialogFragment> {
  private final Provider<AutoDestFilterViewModel> viewModelProvider;

  private final Provider<AutoDestFilterRouter> routerProvider;

  public AutoDestFilterBottomSheetDialogFragment_MembersInjector(
      Provider<AutoDestFilterViewModel> viewModelProvider,
      Provider<AutoDestFilterRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AutoDestFilterBottomSheetDialogFragment> create(
      Provider<AutoDestFilterViewModel> viewModelProvider,
      Provider<AutoDestFilterRouter> routerProvider) {
    return new AutoDestFilterBottomSheetDialogFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(AutoDestFilterBottomSheetDialogFragment instance) {
    // Both providers are resolved on every call. If the view model provider throws, the router
    // provider is never asked and the fragment keeps whatever router it already had.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(AutoDestFilterBottomSheetDialogFragment instance,
      AutoDestFilterViewModel viewModel) {
    // This is a direct field write, so the fragment field must not be private. The value is stored
    // as given, with no null check.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(AutoDestFilterBottomSheetDialogFragment instance,
      AutoDestFilterRouter router) {
    instance.router = router;
  }
}
