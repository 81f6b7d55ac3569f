/*
 * Sets the viewModel field of an EdrugInfoActivity, either from the held Provider via
 * injectMembers or directly through the static injectViewModel, which DaggerEdrugComponent calls
 * with its cached value.
 */
package ru.renrevia.screen.edrug.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.edrug.presentation.viewmodel.EdrugInfoViewModel;

public final class EdrugInfoActivity_MembersInjector implements MembersInjector<EdrugInfoActivity> {
  private final Provider<EdrugInfoViewModel> viewModelProvider;

  public EdrugInfoActivity_MembersInjector(Provider<EdrugInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EdrugInfoActivity> create(
      Provider<EdrugInfoViewModel> viewModelProvider) {
    return new EdrugInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EdrugInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EdrugInfoActivity instance, EdrugInfoViewModel viewModel) {
    // Writes the field directly, so viewModel must stay visible to this package; no null check
    // happens here.
    instance.viewModel = viewModel;
  }
}
