/*
 * Wires WebViewFragment to a WebViewModel, taking the shared preference manager from the app-wide
 * AppComponent and the view model recipe from WebViewModule. Callers get a builder, set both the
 * module and the app component, then call build. The constructor runs initialize once, and inject
 * later takes the view model from the provider built there. Because the view model is cached,
 * every fragment injected through one component instance receives the same WebViewModel.
 */
package ru.renrevia.screen.webview.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.webview.view.WebViewFragment;
import ru.renrevia.screen.webview.view.WebViewFragment_MembersInjector;
import ru.renrevia.screen.webview.viewmodel.WebViewModel;

public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<WebViewModel> provideViewModelProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private DaggerWebViewComponent(WebViewModule webViewModuleParam, AppComponent appComponentParam) {

    initialize(webViewModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WebViewModule webViewModuleParam,
      final AppComponent appComponentParam) {
    // The preference provider field is assigned inside the argument list, so it exists before the
    // factory is created. DoubleCheck makes the view model factory run only once, on the first
    // get, and the app component is asked for the preference manager only at that moment.
    this.provideViewModelProvider = DoubleCheck.provider(WebViewModule_ProvideViewModelFactory.create(webViewModuleParam, this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam)));

  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());

    return instance;
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WebViewComponent build() {
      // Throws IllegalStateException if either setter was skipped, so a half-configured component
      // is never constructed.
      Preconditions.checkBuilderRequirement(webViewModule, WebViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(webViewModule, appComponent);
    }
  }

  private static class SharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    SharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
