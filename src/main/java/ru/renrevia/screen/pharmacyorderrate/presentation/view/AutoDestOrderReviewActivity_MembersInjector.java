/*
 * Declares a class whose only members are provider fields for the order rate view model and the
 * review router; the component fills the activity's fields itself.
 */
package ru.renrevia.screen.pharmacyorderrate.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyorderrate.presentation.router.AutoDestOrderReviewRouter;
import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel;

public final class AutoDestOrderReviewActivity_MembersInjector {
  private Provider<PharmacyOrderRateViewModel> viewModelProvider;

  private Provider<AutoDestOrderReviewRouter> routerProvider;
}
