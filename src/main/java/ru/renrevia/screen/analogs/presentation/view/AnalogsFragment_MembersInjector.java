/*
 * Assigns an AnalogsFragment's view model and router fields. injectMembers fetches one value from
 * each of the two providers given at creation and sets the view model before the router. The
 * static setters let a component that already holds the values assign them directly, as
 * DaggerAnalogsComponent does.
 */
package ru.renrevia.screen.analogs.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.analogs.presentation.router.AnalogsRouter;
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel;

public final class AnalogsFragment_MembersInjector implements MembersInjector<AnalogsFragment> {
  private final Provider<AnalogsViewModel> viewModelProvider;

  private final Provider<AnalogsRouter> routerProvider;

  public AnalogsFragment_MembersInjector(
      Provider<AnalogsViewModel> viewModelProvider, Provider<AnalogsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AnalogsFragment> create(
      Provider<AnalogsViewModel> viewModelProvider, Provider<AnalogsRouter> routerProvider) {
    return new AnalogsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * Each call invokes both providers' get again, so whether fragments share instances depends on
   * those providers.
   */
  @Override
  public void injectMembers(AnalogsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(AnalogsFragment instance, AnalogsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(AnalogsFragment instance, AnalogsRouter router) {
    instance.router = router;
  }
}
