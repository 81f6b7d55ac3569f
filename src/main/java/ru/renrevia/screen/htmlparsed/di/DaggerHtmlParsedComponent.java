/*
 * Wires the HTML parsed screen: the Builder checks that a module and an AppComponent are present,
 * and the constructor builds the provider chain in initialize(). The repository comes from
 * AppComponent and feeds the interactor factory, whose memoized provider feeds the view-model
 * factory; the router depends on the module alone. inject() puts the cached view model and router
 * into the fragment.
 */
package ru.renrevia.screen.htmlparsed.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter;
import ru.renrevia.screen.htmlparsed.domain.interactor.HtmlParsedInteractor;
import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository;
import ru.renrevia.screen.htmlparsed.presentation.view.HtmlParsedFragment;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel;

public final class DaggerHtmlParsedComponent implements HtmlParsedComponent {
  private Provider<HtmlParsedInteractor> provideHtmlParsedInteractorProvider;

  private Provider<HtmlParsedRepository> provideHtmlParsedRepositoryProvider;

  private Provider<HtmlParsedRouter> provideRouterProvider;

  private Provider<HtmlParsedViewModel> provideViewModelProvider;

  private DaggerHtmlParsedComponent(HtmlParsedModule htmlParsedModuleParam,
                                    AppComponent appComponent) {

    initialize(htmlParsedModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HtmlParsedModule htmlParsedModuleParam,
                          final AppComponent appComponent) {
    // Not memoized itself, but the interactor that reads it is cached, so AppComponent is queried
    // once per component.
    this.provideHtmlParsedRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideHtmlParsedRepository(appComponent);
    // The repository field must already be assigned, because the factory keeps the reference it is
    // given here.
    Provider interactorFactory = new HtmlParsedModule_ProvideHtmlParsedInteractorFactory(htmlParsedModuleParam, provideHtmlParsedRepositoryProvider);
    // each factory is wrapped in DoubleCheck unless it already is one
    this.provideHtmlParsedInteractorProvider = DoubleCheck.provider(interactorFactory);
    // Receives the memoized interactor provider, so the view model is built from the single cached
    // interactor.
    Provider viewModelFactory = new HtmlParsedModule_ProvideViewModelFactory(htmlParsedModuleParam, provideHtmlParsedInteractorProvider);
    this.provideViewModelProvider = DoubleCheck.provider(viewModelFactory);
    Provider routerFactory = new HtmlParsedModule_ProvideRouterFactory(htmlParsedModuleParam);
    // With DoubleCheck, the module's router method runs at most once per component, even across
    // several inject() calls.
    this.provideRouterProvider = DoubleCheck.provider(routerFactory);
  }

  @Override
  public void inject(HtmlParsedFragment fragment) {
    // The first call triggers the whole chain of repository, interactor and then view model, and
    // later calls return the cached view model.
    fragment.viewModel = provideViewModelProvider.get();
    fragment.router = provideRouterProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HtmlParsedModule htmlParsedModule;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately, unlike the module setter.
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public HtmlParsedComponent build() {
      // When neither value was set, this first check throws and names the module class.
      Preconditions.checkBuilderRequirement(htmlParsedModule, HtmlParsedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHtmlParsedComponent(htmlParsedModule, appComponent);
    }

    /**
     * Unlike setAppComponent, null is accepted here and only reaches Preconditions.b when build() runs.
     */
    public Builder htmlParsedModule(HtmlParsedModule htmlParsedModule) {
      this.htmlParsedModule = htmlParsedModule;
      return this;
    }
  }

  /**
   * Adapts AppComponent's repository accessor to a Provider and rejects a null result with
   * NullPointerException.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideHtmlParsedRepository implements Provider<HtmlParsedRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideHtmlParsedRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HtmlParsedRepository get() {
      HtmlParsedRepository repository = appComponent.provideHtmlParsedRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }
}
