/*
 * Injects a NewOrderFragment by writing a NewOrderRootViewModel and a NewOrderRouter straight into
 * its fields, view model first and router second. The static injectViewModel and injectRouter each
 * set a single field, for callers that already hold the values.
 */
package ru.renrevia.screen.neworder.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel;

public final class NewOrderFragment_MembersInjector implements MembersInjector<NewOrderFragment> {
  private final Provider<NewOrderRootViewModel> viewModelProvider;

  private final Provider<NewOrderRouter> routerProvider;

  public NewOrderFragment_MembersInjector(Provider<NewOrderRootViewModel> viewModelProvider,
      Provider<NewOrderRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewOrderFragment> create(
      Provider<NewOrderRootViewModel> viewModelProvider,
      Provider<NewOrderRouter> routerProvider) {
    return new NewOrderFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewOrderFragment instance) {
    // Nothing here caches the result, so every injection triggers whatever work the provider does
    // to build the view model.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(NewOrderFragment instance, NewOrderRootViewModel viewModel) {
    // There is no null check, so a provider returning null leaves the field null.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(NewOrderFragment instance, NewOrderRouter router) {
    instance.router = router;
  }
}
