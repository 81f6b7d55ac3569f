/*
 * Fills the viewModel and router fields of a CategoryAdditionalFragment from two Dagger providers.
 * injectMembers pulls one value from each provider at call time, view model first and router
 * second, and hands them to the static setters. Other injection code can also call those setters
 * directly with values it has already resolved.
 */
package ru.renrevia.screen.categoryadditional.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.categoryadditional.presentation.router.CategoryAdditionalRouter;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel;

public final class CategoryAdditionalFragment_MembersInjector implements MembersInjector<CategoryAdditionalFragment> {
  private final Provider<CategoryAdditionalViewModel> viewModelProvider;

  private final Provider<CategoryAdditionalRouter> routerProvider;

  public CategoryAdditionalFragment_MembersInjector(
      Provider<CategoryAdditionalViewModel> viewModelProvider,
      Provider<CategoryAdditionalRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CategoryAdditionalFragment> create(
      Provider<CategoryAdditionalViewModel> viewModelProvider,
      Provider<CategoryAdditionalRouter> routerProvider) {
    return new CategoryAdditionalFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(CategoryAdditionalFragment instance) {
    // Each call asks the providers anew, so whether the fragment gets a shared or a fresh instance
    // depends on how those providers were built.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(CategoryAdditionalFragment instance,
      CategoryAdditionalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(CategoryAdditionalFragment instance,
      CategoryAdditionalRouter router) {
    instance.router = router;
  }
}
