/*
 * Creates a WebViewModel for Dagger by reading an ISharedPreferenceManager from its provider and
 * passing it to the module's provideViewModel method. The factory holds only the module and the
 * provider and does no caching. Each get resolves the preference manager again and asks the module
 * for a new view model.
 */
package ru.renrevia.screen.webview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.webview.viewmodel.WebViewModel;

public final class WebViewModule_ProvideViewModelFactory implements Factory<WebViewModel> {
  private final WebViewModule module;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public WebViewModule_ProvideViewModelFactory(WebViewModule module,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public WebViewModel get() {
    return provideViewModel(module, sharedPreferencesManagerProvider.get());
  }

  public static WebViewModule_ProvideViewModelFactory create(WebViewModule module,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new WebViewModule_ProvideViewModelFactory(module, sharedPreferencesManagerProvider);
  }

  public static WebViewModel provideViewModel(WebViewModule instance,
      ISharedPreferenceManager sharedPreferencesManager) {
    // A null from the module is reported as a NullPointerException with the fixed message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
