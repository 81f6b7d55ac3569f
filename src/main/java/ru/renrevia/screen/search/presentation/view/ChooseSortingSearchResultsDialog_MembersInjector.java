/*
 * Writes a ChooseSortingSearchResultsViewModel into a dialog's viewModel field. The instance form
 * pulls the value from its provider on each injectMembers call. The static injectViewModel is what
 * the component calls, passing its cached view model.
 */
package ru.renrevia.screen.search.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel;

public final class ChooseSortingSearchResultsDialog_MembersInjector implements MembersInjector<ChooseSortingSearchResultsDialog> {
  private final Provider<ChooseSortingSearchResultsViewModel> viewModelProvider;

  public ChooseSortingSearchResultsDialog_MembersInjector(
      Provider<ChooseSortingSearchResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseSortingSearchResultsDialog> create(
      Provider<ChooseSortingSearchResultsViewModel> viewModelProvider) {
    return new ChooseSortingSearchResultsDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseSortingSearchResultsDialog instance) {
    // A view model is drawn from the provider on every call, so whether dialogs share one depends
    // on the provider passed to create.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChooseSortingSearchResultsDialog instance,
      ChooseSortingSearchResultsViewModel viewModel) {
    // This is a direct field write from the same package, so the dialog's viewModel field cannot
    // be private. No null check is made, so the dialog holds whatever value it is given.
    instance.viewModel = viewModel;
  }
}
