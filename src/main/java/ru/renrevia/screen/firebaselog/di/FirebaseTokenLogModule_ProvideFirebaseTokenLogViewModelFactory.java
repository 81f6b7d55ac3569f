package ru.renrevia.screen.firebaselog.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor;
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

public final class FirebaseTokenLogModule_ProvideFirebaseTokenLogViewModelFactory implements a_2<FirebaseTokenLogViewModel> {
  private final a_2<FirebaseTokenLogInteractor> interactorProvider;

  private final FirebaseTokenLogModule module;

  public FirebaseTokenLogModule_ProvideFirebaseTokenLogViewModelFactory(
      FirebaseTokenLogModule module,
      a_2<FirebaseTokenLogInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The interactor is taken from interactorProvider on every get() and handed to the module. The
   * result is not cached here.
   */
  @Override
  public FirebaseTokenLogViewModel get() {
    FirebaseTokenLogViewModel viewModel = module.provideFirebaseTokenLogViewModel(interactorProvider.get());
    d_2.d(viewModel);
    return viewModel;
  }
}
