/*
 * Fills the viewModel field of a SplashScreen: injectMembers asks the stored provider for one
 * SplashScreenViewModel per call and passes it to the static injectViewModel, which other
 * generated code can also call directly.
 */
package ru.renrevia.screen.splash.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.splash.presentation.viewmodel.SplashScreenViewModel;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<SplashScreenViewModel> viewModelProvider;

  public SplashScreen_MembersInjector(Provider<SplashScreenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashScreen> create(
      Provider<SplashScreenViewModel> viewModelProvider) {
    return new SplashScreen_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SplashScreen instance, SplashScreenViewModel viewModel) {
    // Writes the field with no null check, so the field must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
