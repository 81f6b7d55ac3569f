/*
 * Supplies a CategoryTabViewModel by calling the module's provideCategoryTabViewModel with one
 * value from each of five providers: category list view model, article list view model, brand
 * horizontal list view model, order list interactor and shared preference manager. An instance
 * holds the module and the providers, and create builds one. The static
 * provideCategoryTabViewModel lets a caller pass values it already has. A null from the module
 * becomes a NullPointerException carrying the message shown.
 */
package ru.renrevia.screen.categorytab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;

public final class CategoryTabModule_ProvideCategoryTabViewModelFactory implements Factory<CategoryTabViewModel> {
  private final CategoryTabModule module;

  private final Provider<CategoryListViewModel> categoryListViewModelProvider;

  private final Provider<ArticleListViewModel> articleListViewModelProvider;

  private final Provider<BrandHorizontalListViewModel> brandHorizontalListViewModelProvider;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  private final Provider<ISharedPreferenceManager> managerProvider;

  /**
   * Stores references only; no provider is called until get().
   */
  public CategoryTabModule_ProvideCategoryTabViewModelFactory(CategoryTabModule module,
      Provider<CategoryListViewModel> categoryListViewModelProvider,
      Provider<ArticleListViewModel> articleListViewModelProvider,
      Provider<BrandHorizontalListViewModel> brandHorizontalListViewModelProvider,
      Provider<OrderListInteractor> orderListInteractorProvider,
      Provider<ISharedPreferenceManager> managerProvider) {
    this.module = module;
    this.categoryListViewModelProvider = categoryListViewModelProvider;
    this.articleListViewModelProvider = articleListViewModelProvider;
    this.brandHorizontalListViewModelProvider = brandHorizontalListViewModelProvider;
    this.orderListInteractorProvider = orderListInteractorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CategoryTabViewModel get() {
    return provideCategoryTabViewModel(module, categoryListViewModelProvider.get(), articleListViewModelProvider.get(), brandHorizontalListViewModelProvider.get(), orderListInteractorProvider.get(), managerProvider.get());
  }

  public static CategoryTabModule_ProvideCategoryTabViewModelFactory create(CategoryTabModule module,
      Provider<CategoryListViewModel> categoryListViewModelProvider,
      Provider<ArticleListViewModel> articleListViewModelProvider,
      Provider<BrandHorizontalListViewModel> brandHorizontalListViewModelProvider,
      Provider<OrderListInteractor> orderListInteractorProvider,
      Provider<ISharedPreferenceManager> managerProvider) {
    return new CategoryTabModule_ProvideCategoryTabViewModelFactory(module, categoryListViewModelProvider, articleListViewModelProvider, brandHorizontalListViewModelProvider, orderListInteractorProvider, managerProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null, so callers never receive a null view model.
   */
  public static CategoryTabViewModel provideCategoryTabViewModel(CategoryTabModule instance,
      CategoryListViewModel categoryListViewModel, ArticleListViewModel articleListViewModel,
      BrandHorizontalListViewModel brandHorizontalListViewModel,
      OrderListInteractor orderListInteractor, ISharedPreferenceManager manager) {
    return Preconditions.checkNotNull(instance.provideCategoryTabViewModel(categoryListViewModel, articleListViewModel, brandHorizontalListViewModel, orderListInteractor, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
