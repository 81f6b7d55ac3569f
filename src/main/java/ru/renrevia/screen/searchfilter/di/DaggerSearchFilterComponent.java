/*
 * Builds the object graph for the search filter screen and injects it into a SearchFilterFragment.
 * The Builder requires both a SearchFilterModule and an AppComponent. build passes them to
 * initialize, which chains the providers: the repository comes from AppComponent, the interactor
 * is built from the repository, and the view model is built from the interactor. The router
 * depends only on the module. inject then sets the fragment's view model and router from these
 * providers.
 */
package ru.renrevia.screen.searchfilter.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.searchfilter.presentation.router.SearchFilterRouter;
import ru.renrevia.screen.searchfilter.presentation.view.SearchFilterFragment;
import ru.renrevia.screen.searchfilter.presentation.view.SearchFilterFragment_MembersInjector;
import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel;

public final class DaggerSearchFilterComponent implements SearchFilterComponent {
  /**
   * This adapter is not memoized, so each get asks AppComponent again. It is read only when the
   * interactor is first built.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchInteractor> provideSearchInteractorProvider;

  private Provider<SearchFilterViewModel> provideSearchFilterViewModelProvider;

  private Provider<SearchFilterRouter> provideSearchFilterRouterProvider;

  private DaggerSearchFilterComponent(SearchFilterModule searchFilterModuleParam,
      AppComponent appComponentParam) {
    initialize(searchFilterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SearchFilterModule searchFilterModuleParam,
      final AppComponent appComponentParam) {
    // The order of these assignments matters. Each factory's create stores the provider reference
    // it receives at that moment. If the interactor line ran before this one, that factory would
    // hold null and throw a NullPointerException on its first get.
    this.provideSearchRepositoryProvider = new SearchRepositoryProvider(appComponentParam);
    // DoubleCheck.provider memoizes its delegate. The first get builds the interactor, and later
    // gets return that same object for the life of this component instance. The view model and
    // router lines below work the same way.
    this.provideSearchInteractorProvider = DoubleCheck.provider(SearchFilterModule_ProvideSearchInteractorFactory.create(searchFilterModuleParam, provideSearchRepositoryProvider));
    this.provideSearchFilterViewModelProvider = DoubleCheck.provider(SearchFilterModule_ProvideSearchFilterViewModelFactory.create(searchFilterModuleParam, provideSearchInteractorProvider));
    this.provideSearchFilterRouterProvider = DoubleCheck.provider(SearchFilterModule_ProvideSearchFilterRouterFactory.create(searchFilterModuleParam));
  }

  @Override
  public void inject(SearchFilterFragment searchFilterFragment) {
    injectSearchFilterFragment(searchFilterFragment);
  }

  private SearchFilterFragment injectSearchFilterFragment(SearchFilterFragment instance) {
    // Because the providers are DoubleCheck-wrapped, injecting two fragments through one component
    // gives both the same view model and router. A new component gives new instances.
    SearchFilterFragment_MembersInjector.injectViewModel(instance, provideSearchFilterViewModelProvider.get());
    SearchFilterFragment_MembersInjector.injectRouter(instance, provideSearchFilterRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchFilterModule searchFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchFilterModule(SearchFilterModule searchFilterModule) {
      // A null module fails here at once with a NullPointerException, not later in build.
      this.searchFilterModule = Preconditions.checkNotNull(searchFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchFilterComponent build() {
      // If either setter was never called, this throws an IllegalStateException that names the
      // missing class.
      Preconditions.checkBuilderRequirement(searchFilterModule, SearchFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchFilterComponent(searchFilterModule, appComponent);
    }
  }

  private static class SearchRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    SearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      // A null repository from AppComponent becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.provideSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
