/*
 * Fills the viewModel and router fields of a MainActivity: injectMembers takes one value from each
 * of its two providers and passes it to the matching static setter, which writes the field
 * directly. The static setters are public, so code that already holds the values can call them
 * without building this injector.
 */
package ru.renrevia.screen.main.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.main.presentation.router.MainRouter;
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<MainRouter> routerProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<MainRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> viewModelProvider,
      Provider<MainRouter> routerProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injection asks the providers again, so whether two activities share a view model
    // depends on how the provider passed in was built, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(MainActivity instance, MainRouter router) {
    instance.router = router;
  }
}
