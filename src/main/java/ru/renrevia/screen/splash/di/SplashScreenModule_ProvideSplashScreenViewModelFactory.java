/*
 * Produces a SplashScreenViewModel by passing an interactor, taken from the stored provider, to
 * SplashScreenModule.provideSplashScreenViewModel. get resolves the interactor on each call and
 * does not cache the view model. The static provide method serves callers that already hold an
 * interactor.
 */
package ru.renrevia.screen.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.splash.domain.interactor.SplashInteractor;
import ru.renrevia.screen.splash.presentation.viewmodel.SplashScreenViewModel;

public final class SplashScreenModule_ProvideSplashScreenViewModelFactory implements Factory<SplashScreenViewModel> {
  private final SplashScreenModule module;

  private final Provider<SplashInteractor> splashInteractorProvider;

  public SplashScreenModule_ProvideSplashScreenViewModelFactory(SplashScreenModule module,
      Provider<SplashInteractor> splashInteractorProvider) {
    this.module = module;
    this.splashInteractorProvider = splashInteractorProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // In DaggerSplashScreenComponent, both this factory and the interactor provider are
    // DoubleCheck-wrapped. This get therefore runs once per component, and the first interactor
    // fetch there is what builds the interactor.
    return provideSplashScreenViewModel(module, splashInteractorProvider.get());
  }

  public static SplashScreenModule_ProvideSplashScreenViewModelFactory create(
      SplashScreenModule module, Provider<SplashInteractor> splashInteractorProvider) {
    return new SplashScreenModule_ProvideSplashScreenViewModelFactory(module, splashInteractorProvider);
  }

  public static SplashScreenViewModel provideSplashScreenViewModel(SplashScreenModule instance,
      SplashInteractor splashInteractor) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashScreenViewModel(splashInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
