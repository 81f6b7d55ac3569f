/*
 * Creates the SortBrandsListViewModel from a BrandListInteractor: get() draws the interactor from
 * its provider and passes it to SortBrandsListModule.provideSortBrandsListViewModel. It holds no
 * cache, so reuse of the view model and its interactor depends on the providers supplied to
 * create. DaggerSortBrandsListComponent wraps those providers in DoubleCheck.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel;

public final class SortBrandsListModule_ProvideSortBrandsListViewModelFactory implements Factory<SortBrandsListViewModel> {
  private final SortBrandsListModule module;

  private final Provider<BrandListInteractor> brandListInteractorProvider;

  public SortBrandsListModule_ProvideSortBrandsListViewModelFactory(SortBrandsListModule module,
      Provider<BrandListInteractor> brandListInteractorProvider) {
    this.module = module;
    this.brandListInteractorProvider = brandListInteractorProvider;
  }

  @Override
  public SortBrandsListViewModel get() {
    // Each call asks the interactor provider once; with a DoubleCheck-wrapped provider this
    // returns the component's single interactor rather than a new one.
    return provideSortBrandsListViewModel(module, brandListInteractorProvider.get());
  }

  public static SortBrandsListModule_ProvideSortBrandsListViewModelFactory create(
      SortBrandsListModule module, Provider<BrandListInteractor> brandListInteractorProvider) {
    return new SortBrandsListModule_ProvideSortBrandsListViewModelFactory(module, brandListInteractorProvider);
  }

  public static SortBrandsListViewModel provideSortBrandsListViewModel(SortBrandsListModule instance,
      BrandListInteractor brandListInteractor) {
    return Preconditions.checkNotNull(instance.provideSortBrandsListViewModel(brandListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
