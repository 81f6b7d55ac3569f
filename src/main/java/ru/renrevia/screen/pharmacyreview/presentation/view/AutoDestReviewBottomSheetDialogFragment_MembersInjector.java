/*
 * Fills the viewModel and router fields of an AutoDestReviewBottomSheetDialogFragment from two
 * providers. A component builds the injector through create and calls injectMembers on each
 * fragment. injectMembers asks each provider for one value per call and passes it to the matching
 * static setter. The static setters can also be called directly with values resolved elsewhere.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.presentation.router.AutoDestReviewRouter;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel;

/**
 * Реализация DI для диалогового окна AutoDestReviewBottomSheetDialogFragment.
 */
public final class AutoDestReviewBottomSheetDialogFragment_MembersInjector implements MembersInjector<AutoDestReviewBottomSheetDialogFragment> {
      /**
       * Asked once per injectMembers call; whether the same view model comes back each time
       * depends on how the supplied provider caches.
       */
      private final Provider<AutoDestReviewViewModel> viewModelProvider;

      private final Provider<AutoDestReviewRouter> routerProvider;

      public AutoDestReviewBottomSheetDialogFragment_MembersInjector(
          Provider<AutoDestReviewViewModel> viewModelProvider,
          Provider<AutoDestReviewRouter> routerProvider) {
            this.viewModelProvider = viewModelProvider;
            this.routerProvider = routerProvider;
      }

      public static MembersInjector<AutoDestReviewBottomSheetDialogFragment> create(
              Provider<AutoDestReviewViewModel> viewModelProvider,
              Provider<AutoDestReviewRouter> routerProvider) {
          return new AutoDestReviewBottomSheetDialogFragment_MembersInjector(viewModelProvider,
                  routerProvider);
      }

      @Override
      public void injectMembers(AutoDestReviewBottomSheetDialogFragment instance) {
        // The view model is resolved and assigned before the router, so a provider that throws
        // here leaves the router unset.
        injectViewModel(instance, viewModelProvider.get());
        injectRouter(instance, routerProvider.get());
      }

      public static void injectViewModel(AutoDestReviewBottomSheetDialogFragment instance,
              AutoDestReviewViewModel viewModel) {
          instance.viewModel = viewModel;
      }

      public static void injectRouter(AutoDestReviewBottomSheetDialogFragment instance,
              AutoDestReviewRouter router) {
          instance.router = router;
      }
}
