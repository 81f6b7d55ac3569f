/*
 * Adapts the module's provideViewModel method to a Provider. It holds the module and three
 * interactor providers, and on each get() it resolves all three and passes them in. It caches
 * nothing itself: reuse comes from the DoubleCheck wrappers the component puts around it and its
 * inputs.
 */
package ru.renrevia.screen.pharmacyorderrate.di;

import javax.inject.Provider;

import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class PharmacyOrderRateModule_ProvideViewModelFactory implements Provider {
  private final PharmacyOrderRateModule module;

  private final Provider<AutoDestReviewInteractor> interactorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  public PharmacyOrderRateModule_ProvideViewModelFactory(PharmacyOrderRateModule module,
      Provider<AutoDestReviewInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.orderListInteractorProvider = orderListInteractorProvider;
  }

  @Override
  public Object get() {
    // Arguments are resolved left to right, so the review interactor is fetched first; when the
    // inputs are DoubleCheck-wrapped, as in the component, repeated calls pass the same three
    // interactors.
    return module.provideViewModel(interactorProvider.get(), profInteractorProvider.get(), orderListInteractorProvider.get());
  }
}
