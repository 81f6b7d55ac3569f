/*
 * Fills the viewModel and router fields of a NewOrderCreatedFragment from two providers.
 * injectMembers fetches the view model first and the router second. The static inject methods set
 * one field each, for callers that already hold the values. The fields are written directly, so
 * they must be visible from this package.
 */
package ru.renrevia.screen.neworder.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel;

public final class NewOrderCreatedFragment_MembersInjector implements MembersInjector<NewOrderCreatedFragment> {
  private final Provider<NewOrderCreatedViewModel> viewModelProvider;

  private final Provider<NewOrderRouter> routerProvider;

  public NewOrderCreatedFragment_MembersInjector(
      Provider<NewOrderCreatedViewModel> viewModelProvider,
      Provider<NewOrderRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewOrderCreatedFragment> create(
      Provider<NewOrderCreatedViewModel> viewModelProvider,
      Provider<NewOrderRouter> routerProvider) {
    return new NewOrderCreatedFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewOrderCreatedFragment instance) {
    // Values are taken from the providers on every call, so injecting the same fragment twice
    // replaces both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(NewOrderCreatedFragment instance,
      NewOrderCreatedViewModel viewModel) {
    // Plain assignment with no null check; a null from the provider lands in the field as is.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(NewOrderCreatedFragment instance, NewOrderRouter router) {
    instance.router = router;
  }
}
