package ru.renrevia.screen.loyalty.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor;
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

public final class LoyaltyInfoModule_ProvideViewModelFactory implements a_2 {
  private final LoyaltyInfoModule module;

  private final a_2<LoyaltyInteractor> loyaltyInteractorProvider;

  public LoyaltyInfoModule_ProvideViewModelFactory(LoyaltyInfoModule module,
      a_2<LoyaltyInteractor> loyaltyInteractorProvider) {
    this.module = module;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
  }

  /**
   * Holds no result. Every get calls the interactor provider and module.provideViewModel again,
   * then passes the model to d_2.d.
   */
  @Override
  public Object get() {
    LoyaltyInfoViewModel model = module.provideViewModel(loyaltyInteractorProvider.get());
    d_2.d(model);
    return model;
  }
}
