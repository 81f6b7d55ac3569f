package ru.renrevia.screen.mainselectionlogic.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel;

public final class MainSelectionLogicModule_ProvideMainSelectionLogicViewModelFactory implements Provider {
  private final MainSelectionLogicModule module;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public MainSelectionLogicModule_ProvideMainSelectionLogicViewModelFactory(
      MainSelectionLogicModule module,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  /**
   * Keeps no model of its own. Every get pulls the interactor from its provider, calls
   * provideMainSelectionLogicViewModel again, and hands the result to Preconditions.d before returning it.
   */
  @Override
  public Object get() {
    MainSelectionLogicViewModel model = module.provideMainSelectionLogicViewModel(firebaseConfigInteractorProvider.get());
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
