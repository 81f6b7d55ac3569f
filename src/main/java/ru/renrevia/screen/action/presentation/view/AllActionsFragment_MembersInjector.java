/*
 * Dagger members injector for AllActionsFragment. It keeps providers for the root view model and
 * the router. On injectMembers it takes one value from each and writes it straight into the
 * fragment's fields. The static inject methods let a component set a single field without building
 * an injector.
 */
package ru.renrevia.screen.action.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.action.presentation.router.ActionListRouter;
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel;

/**
 * Fills the promotions list fragment's viewmModel and router fields.
 */
public final class AllActionsFragment_MembersInjector implements MembersInjector<AllActionsFragment> {
  private final Provider<AllActionsRootViewModel> viewModelProvider;

  private final Provider<ActionListRouter> routerProvider;

  public AllActionsFragment_MembersInjector(Provider<AllActionsRootViewModel> viewModelProvider,
      Provider<ActionListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AllActionsFragment> create(
      Provider<AllActionsRootViewModel> viewModelProvider,
      Provider<ActionListRouter> routerProvider) {
    return new AllActionsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(AllActionsFragment instance) {
    // Each injection asks the providers afresh. Whether fragments share one view model depends on
    // the provider's scoping, not on this class.
    injectViewmModel(instance, viewModelProvider.get());
    // The router is set after the view model. Neither step reads the other field.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so viewmModel must stay reachable from this package. Renaming the
   * field breaks this method.
   */
  public static void injectViewmModel(AllActionsFragment instance,
      AllActionsRootViewModel viewModel) {
    instance.viewmModel = viewModel;
  }

  public static void injectRouter(AllActionsFragment instance, ActionListRouter router) {
    instance.router = router;
  }
}
