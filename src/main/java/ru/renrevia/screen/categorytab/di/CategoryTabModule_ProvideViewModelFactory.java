/*
 * Supplies a CategoryTabViewModel through CategoryTabModule.provideViewModel. It combines a
 * category list view model, an article list view model, a horizontal brand list view model and an
 * OrderListInteractor. The constructor or create fixes the module and four providers, and get
 * resolves them in that order before passing the results to the static provideViewModel. That
 * static method throws NullPointerException with a fixed message when the module returns null, so
 * get never returns null.
 */
package ru.renrevia.screen.categorytab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;

public final class CategoryTabModule_ProvideViewModelFactory implements Factory<CategoryTabViewModel> {
  private final CategoryTabModule module;

  /**
   * The three view model providers are asked for values on every get, so each CategoryTabViewModel
   * receives whatever instances those providers hand out at that moment.
   */
  private final Provider<CategoryListViewModel> categoryListViewModelProvider;

  private final Provider<ArticleListViewModel> articleListViewModelProvider;

  private final Provider<BrandHorizontalListViewModel> brandHorizontalListViewModelProvider;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  public CategoryTabModule_ProvideViewModelFactory(CategoryTabModule module,
      Provider<CategoryListViewModel> categoryListViewModelProvider,
      Provider<ArticleListViewModel> articleListViewModelProvider,
      Provider<BrandHorizontalListViewModel> brandHorizontalListViewModelProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    this.module = module;
    this.categoryListViewModelProvider = categoryListViewModelProvider;
    this.articleListViewModelProvider = articleListViewModelProvider;
    this.brandHorizontalListViewModelProvider = brandHorizontalListViewModelProvider;
    this.orderListInteractorProvider = orderListInteractorProvider;
  }

  @Override
  public CategoryTabViewModel get() {
    // Resolution runs left to right: category list, article list, brand list, then the order list
    // interactor. An exception from one stops the rest.
    return provideViewModel(module, categoryListViewModelProvider.get(), articleListViewModelProvider.get(), brandHorizontalListViewModelProvider.get(), orderListInteractorProvider.get());
  }

  public static CategoryTabModule_ProvideViewModelFactory create(CategoryTabModule module,
      Provider<CategoryListViewModel> categoryListViewModelProvider,
      Provider<ArticleListViewModel> articleListViewModelProvider,
      Provider<BrandHorizontalListViewModel> brandHorizontalListViewModelProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    // Equivalent to calling the constructor; nothing is resolved until get.
    return new CategoryTabModule_ProvideViewModelFactory(module, categoryListViewModelProvider, articleListViewModelProvider, brandHorizontalListViewModelProvider, orderListInteractorProvider);
  }

  public static CategoryTabViewModel provideViewModel(CategoryTabModule instance,
      CategoryListViewModel categoryListViewModel, ArticleListViewModel articleListViewModel,
      BrandHorizontalListViewModel brandHorizontalListViewModel,
      OrderListInteractor orderListInteractor) {
    // Callers that already hold instances can call this directly, bypassing the providers but
    // keeping the null check.
    return Preconditions.checkNotNull(instance.provideViewModel(categoryListViewModel, articleListViewModel, brandHorizontalListViewModel, orderListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
