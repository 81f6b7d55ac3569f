/*
 * Writes a RenreviaTabAdapter and a RenreviaViewModel into RenreviaFragment's adapter and
 * viewModel fields. injectMembers pulls both from the held providers, while the static setters let
 * the component pass instances it has already resolved. Both fields are set directly, so the
 * fragment must keep them non-private.
 */
package ru.renrevia.screen.renrevia.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel;

public final class RenreviaFragment_MembersInjector implements MembersInjector<RenreviaFragment> {
  private final Provider<RenreviaTabAdapter> adapterProvider;

  /**
   * Each injectMembers call asks this provider again; whether the same view model comes back
   * depends on the caching of the provider supplied here.
   */
  private final Provider<RenreviaViewModel> viewModelProvider;

  public RenreviaFragment_MembersInjector(Provider<RenreviaTabAdapter> adapterProvider,
      Provider<RenreviaViewModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RenreviaFragment> create(
      Provider<RenreviaTabAdapter> adapterProvider, Provider<RenreviaViewModel> viewModelProvider) {
    return new RenreviaFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RenreviaFragment instance) {
    // Adapter before view model, the same order DaggerRenreviaComponent uses, so any side effects
    // of building them happen in a fixed order.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Overwrites any previous value, so injecting the same fragment twice replaces its adapter.
   */
  public static void injectAdapter(RenreviaFragment instance, RenreviaTabAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Direct field assignment with no null check; the null check is made earlier, in the module
   * factory.
   */
  public static void injectViewModel(RenreviaFragment instance, RenreviaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
