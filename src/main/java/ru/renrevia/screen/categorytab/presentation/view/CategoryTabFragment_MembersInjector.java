/*
 * Assigns a view model and a router to a CategoryTabFragment's fields, taking each from its own
 * Provider when injectMembers runs. The static inject methods let a caller that already holds the
 * values set the fields directly, without building this object.
 */
package ru.renrevia.screen.categorytab.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.categorytab.presentation.router.CategoryTabRouter;
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel;

public final class CategoryTabFragment_MembersInjector implements MembersInjector<CategoryTabFragment> {
  private final Provider<CategoryTabViewModel> viewModelProvider;

  private final Provider<CategoryTabRouter> routerProvider;

  public CategoryTabFragment_MembersInjector(Provider<CategoryTabViewModel> viewModelProvider,
      Provider<CategoryTabRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CategoryTabFragment> create(
      Provider<CategoryTabViewModel> viewModelProvider, Provider<CategoryTabRouter> routerProvider) {
    return new CategoryTabFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(CategoryTabFragment instance) {
    // Each call asks both providers again, so whether injected fragments share one view model or
    // get fresh ones depends on the providers passed in.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(CategoryTabFragment instance, CategoryTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(CategoryTabFragment instance, CategoryTabRouter router) {
    instance.router = router;
  }
}
