/*
 * Adapts OrderShareInfoModule.provideViewModel to the Provider interface: the module and the
 * review interactor provider are fixed at construction, and each get feeds the interactor supplied
 * at that moment into the module method.
 */
package ru.renrevia.screen.ordershareinfo.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;

public final class OrderShareInfoModule_ProvideViewModelFactory implements Provider {
  private final OrderShareInfoModule module;

  private final Provider<AutoDestReviewInteractor> autoDestReviewInteractorProvider;

  public OrderShareInfoModule_ProvideViewModelFactory(OrderShareInfoModule module,
      Provider<AutoDestReviewInteractor> autoDestReviewInteractorProvider) {
    this.module = module;
    this.autoDestReviewInteractorProvider = autoDestReviewInteractorProvider;
  }

  /**
   * No cached model: each get asks the interactor provider, calls module.provideViewModel anew,
   * and passes the model to Preconditions.d first.
   */
  @Override
  public Object get() {
    OrderShareInfoViewModel model = module.provideViewModel(autoDestReviewInteractorProvider.get());
    // A null from provideViewModel throws NullPointerException here, so get never returns null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
