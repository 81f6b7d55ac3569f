/*
 * Sets the view model field of the sort dialog, the only member this injector fills. injectMembers
 * takes one value from the provider per call and stores it through injectViewModel.
 */
package ru.renrevia.screen.brandlist.presentation.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel;

public final class SortBrandsListDialogFragment_MembersInjector implements MembersInjector<SortBrandsListDialogFragment> {
  private final Provider<SortBrandsListViewModel> viewModelProvider;

  public SortBrandsListDialogFragment_MembersInjector(
      Provider<SortBrandsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SortBrandsListDialogFragment> create(
      Provider<SortBrandsListViewModel> viewModelProvider) {
    return new SortBrandsListDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SortBrandsListDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SortBrandsListDialogFragment instance,
      SortBrandsListViewModel viewModel) {
    // Writes the field directly, so it must not be private in SortBrandsListDialogFragment. The
    // value is not null-checked.
    instance.viewModel = viewModel;
  }
}
