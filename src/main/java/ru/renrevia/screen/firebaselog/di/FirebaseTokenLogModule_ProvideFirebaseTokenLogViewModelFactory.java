/*
 * Provider that builds the view model by passing the interactor from its injected provider into
 * the module's factory method. It returns the result only after checking that it is not null.
 */
package ru.renrevia.screen.firebaselog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor;
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

public final class FirebaseTokenLogModule_ProvideFirebaseTokenLogViewModelFactory implements Provider<FirebaseTokenLogViewModel> {
  private final Provider<FirebaseTokenLogInteractor> interactorProvider;

  private final FirebaseTokenLogModule module;

  public FirebaseTokenLogModule_ProvideFirebaseTokenLogViewModelFactory(
      FirebaseTokenLogModule module,
      Provider<FirebaseTokenLogInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FirebaseTokenLogViewModel get() {
    // The interactor is fetched on each call, and the component passes a DoubleCheck-wrapped
    // provider, so repeated calls still reuse one interactor.
    FirebaseTokenLogViewModel viewModel = module.provideFirebaseTokenLogViewModel(interactorProvider.get());
    // A null from the module throws NullPointerException here instead of reaching the fragment.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
