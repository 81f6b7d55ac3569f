/*
 * Sets a fragment's viewModel field from a provider. injectMembers fetches a view model and passes
 * it to the static injectViewModel, which writes the field directly, so that field cannot be
 * private.
 */
package ru.renrevia.auth.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel;

public final class AuthPasswordFragment_MembersInjector implements MembersInjector<AuthPasswordFragment> {
  private final Provider<AuthPasswordViewModel> viewModelProvider;

  public AuthPasswordFragment_MembersInjector(Provider<AuthPasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AuthPasswordFragment> create(
      Provider<AuthPasswordViewModel> viewModelProvider) {
    return new AuthPasswordFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AuthPasswordFragment instance) {
    // get() is called on each injection, so whether instances are shared depends on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AuthPasswordFragment instance,
      AuthPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
