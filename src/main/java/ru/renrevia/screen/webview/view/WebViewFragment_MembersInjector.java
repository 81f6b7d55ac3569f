/*
 * Sets a WebViewFragment's viewModel field from a provider. injectMembers resolves the provider on
 * every call, while the static injectViewModel writes a given instance directly, which requires
 * the field to be reachable from this package.
 */
package ru.renrevia.screen.webview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.webview.viewmodel.WebViewModel;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewModel> viewModelProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<WebViewModel> viewModelProvider) {
    return new WebViewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WebViewFragment instance, WebViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
