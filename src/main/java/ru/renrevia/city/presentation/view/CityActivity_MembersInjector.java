/*
 * Sets a CityActivity's viewModel field from a provider; the static injectViewModel lets a
 * component inject an already built view model without creating this class.
 */
package ru.renrevia.city.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.city.presentation.viewmodel.CityViewModel;

@SuppressWarnings("unused")
public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<CityViewModel> viewModelProvider;

  public CityActivity_MembersInjector(Provider<CityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CityActivity> create(Provider<CityViewModel> viewModelProvider) {
    return new CityActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CityActivity instance, CityViewModel viewModel) {
    // Direct field assignment, so the field must be visible from this package, and it is
    // overwritten on each injection.
    instance.viewModel = viewModel;
  }
}
