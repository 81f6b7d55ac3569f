package ru.renrevia.screen.ordershareinfo.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;

public final class OrderShareInfoModule_ProvideViewModelFactory implements a_2 {
  private final OrderShareInfoModule module;

  private final a_2<AutoDestReviewInteractor> autoDestReviewInteractorProvider;

  public OrderShareInfoModule_ProvideViewModelFactory(OrderShareInfoModule module,
      a_2<AutoDestReviewInteractor> autoDestReviewInteractorProvider) {
    this.module = module;
    this.autoDestReviewInteractorProvider = autoDestReviewInteractorProvider;
  }

  /**
   * No cached model: each get asks the interactor provider, calls module.provideViewModel anew,
   * and passes the model to d_2.d first.
   */
  @Override
  public Object get() {
    OrderShareInfoViewModel model = module.provideViewModel(autoDestReviewInteractorProvider.get());
    d_2.d(model);
    return model;
  }
}
