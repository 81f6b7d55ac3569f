/*
 * Adapts LoyaltyInfoModule.provideViewModel to the Provider interface: the module and the
 * interactor provider are fixed at construction, and each get feeds the interactor supplied at
 * that moment into the module method.
 */
package ru.renrevia.screen.loyalty.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor;
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

public final class LoyaltyInfoModule_ProvideViewModelFactory implements Provider {
  private final LoyaltyInfoModule module;

  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  public LoyaltyInfoModule_ProvideViewModelFactory(LoyaltyInfoModule module,
      Provider<LoyaltyInteractor> loyaltyInteractorProvider) {
    this.module = module;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
  }

  /**
   * Holds no result. Every get calls the interactor provider and module.provideViewModel again,
   * then passes the model to Preconditions.d.
   */
  @Override
  public Object get() {
    LoyaltyInfoViewModel model = module.provideViewModel(loyaltyInteractorProvider.get());
    // A null from provideViewModel throws NullPointerException here, so get never returns null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
