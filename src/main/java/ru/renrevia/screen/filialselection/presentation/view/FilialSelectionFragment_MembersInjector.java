/*
 * Writes a view model and a router straight into a FilialSelectionFragment's fields. This requires
 * those fields to be non-private and visible from this package. injectMembers fetches both values
 * from its providers on each call, while the static injectors take already resolved values, which
 * is how the component uses them.
 */
package ru.renrevia.screen.filialselection.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.filialselection.presentation.router.FilialSelectionRouter;
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;

public final class FilialSelectionFragment_MembersInjector
    implements MembersInjector<FilialSelectionFragment> {
  private final Provider<FilialSelectionViewModel> viewModelProvider;

  private final Provider<FilialSelectionRouter> routerProvider;

  public FilialSelectionFragment_MembersInjector(
      Provider<FilialSelectionViewModel> viewModelProvider,
      Provider<FilialSelectionRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FilialSelectionFragment> create(
      Provider<FilialSelectionViewModel> viewModelProvider,
      Provider<FilialSelectionRouter> routerProvider) {
    return new FilialSelectionFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FilialSelectionFragment instance) {
    // The view model is set before the router. Each call fetches fresh values from the providers,
    // so any sharing depends on how those providers cache.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * A plain field assignment with no null check. A second call overwrites the earlier value.
   */
  public static void injectViewModel(
      FilialSelectionFragment instance, FilialSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FilialSelectionFragment instance, FilialSelectionRouter router) {
    instance.router = router;
  }
}
