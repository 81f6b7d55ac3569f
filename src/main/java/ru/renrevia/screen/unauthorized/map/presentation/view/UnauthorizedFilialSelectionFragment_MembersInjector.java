/*
 * Sets a fragment's view model and router fields from two providers, so the fragment receives its
 * dependencies after it is constructed. The constructor, or create, keeps the providers.
 * injectMembers then pulls one value from each provider and hands it to a static setter. Those
 * setters can also be called directly with ready values.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedFilialSelectionRouter;

public final class UnauthorizedFilialSelectionFragment_MembersInjector implements MembersInjector<UnauthorizedFilialSelectionFragment> {
  private final Provider<FilialSelectionViewModel> viewModelProvider;

  private final Provider<UnauthorizedFilialSelectionRouter> routerProvider;

  public UnauthorizedFilialSelectionFragment_MembersInjector(
      Provider<FilialSelectionViewModel> viewModelProvider,
      Provider<UnauthorizedFilialSelectionRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UnauthorizedFilialSelectionFragment> create(
      Provider<FilialSelectionViewModel> viewModelProvider,
      Provider<UnauthorizedFilialSelectionRouter> routerProvider) {
    return new UnauthorizedFilialSelectionFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(UnauthorizedFilialSelectionFragment instance) {
    // Each provider is asked again on every call, so whether both fragments share one object
    // depends on that provider's binding.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(UnauthorizedFilialSelectionFragment instance, FilialSelectionViewModel viewModel) {
    // This writes straight to the field, so the fragment's viewModel and router fields must be
    // visible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(UnauthorizedFilialSelectionFragment instance, UnauthorizedFilialSelectionRouter router) {
    instance.router = router;
  }
}
