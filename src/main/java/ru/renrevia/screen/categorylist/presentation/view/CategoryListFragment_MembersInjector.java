/*
 * Sets the viewModel and router fields of a CategoryListFragment from two providers. injectMembers
 * draws one value from each provider on every call and assigns the view model first, then the
 * router. The static inject methods let a caller assign a value it already holds without building
 * this object.
 */
package ru.renrevia.screen.categorylist.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.categorylist.presentation.router.CategoryListRouter;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<CategoryListViewModel> viewModelProvider;

  private final Provider<CategoryListRouter> routerProvider;

  public CategoryListFragment_MembersInjector(Provider<CategoryListViewModel> viewModelProvider,
      Provider<CategoryListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<CategoryListViewModel> viewModelProvider,
      Provider<CategoryListRouter> routerProvider) {
    return new CategoryListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, which works because the fragment is in the same package. No null
   * check is made here.
   */
  public static void injectViewModel(CategoryListFragment instance,
      CategoryListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(CategoryListFragment instance, CategoryListRouter router) {
    instance.router = router;
  }
}
