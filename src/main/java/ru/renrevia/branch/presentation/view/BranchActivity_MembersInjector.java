/*
 * Fills the view-model field of a BranchActivity. injectMembers pulls one BranchViewModel from the
 * stored provider and hands it to the static injectViewModel, which writes it into the activity.
 */
package ru.renrevia.branch.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.branch.presentation.viewmodel.BranchViewModel;

public final class BranchActivity_MembersInjector implements MembersInjector<BranchActivity> {
  private final Provider<BranchViewModel> viewModelProvider;

  public BranchActivity_MembersInjector(Provider<BranchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BranchActivity> create(
      Provider<BranchViewModel> viewModelProvider) {
    return new BranchActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BranchActivity instance) {
    // The provider is asked again on every injection, so whether two activities share a view model
    // depends on that provider's scoping.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BranchActivity instance, BranchViewModel viewModel) {
    // A plain field write, so viewModel must stay non-private and reachable from this package.
    instance.viewModel = viewModel;
  }
}
