package ru.renrevia.screen.mainselectionlogic.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel;

public final class MainSelectionLogicModule_ProvideMainSelectionLogicViewModelFactory implements a_2 {
  private final MainSelectionLogicModule module;

  private final a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public MainSelectionLogicModule_ProvideMainSelectionLogicViewModelFactory(
      MainSelectionLogicModule module,
      a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  /**
   * Keeps no model of its own. Every get pulls the interactor from its provider, calls
   * provideMainSelectionLogicViewModel again, and hands the result to d_2.d before returning it.
   */
  @Override
  public Object get() {
    MainSelectionLogicViewModel model = module.provideMainSelectionLogicViewModel(firebaseConfigInteractorProvider.get());
    d_2.d(model);
    return model;
  }
}
