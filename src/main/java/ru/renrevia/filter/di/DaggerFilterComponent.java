/*
 * Wires the filter screens. The two repositories come from the app-level component, and a
 * FilterModule builds the interactor, two view models and a router. The two inject methods write
 * those objects into FilterStatisticFragment and FilterIntervalFragment. Providers are created
 * once in initialize, in dependency order, and each module-backed provider is wrapped in
 * DoubleCheck so it builds its object once per component instance. Both fragments injected by one
 * component therefore share the same router, and both view models wrap the same interactor.
 */
package ru.renrevia.filter.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.filter.presentation.router.FilterRouter;
import ru.renrevia.filter.presentation.view.FilterIntervalFragment;
import ru.renrevia.filter.presentation.view.FilterIntervalFragment_MembersInjector;
import ru.renrevia.filter.presentation.view.FilterStatisticFragment;
import ru.renrevia.filter.presentation.view.FilterStatisticFragment_MembersInjector;
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel;
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel;
import ru.renrevia.products.domain.ProductsRepository;

public final class DaggerFilterComponent implements FilterComponent {
  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<FilterInteractor> provideInteractorProvider;

  private Provider<FilterStatisticViewModel> provideFilterStatisticViewModelProvider;

  private Provider<FilterRouter> provideRouterProvider;

  private Provider<FilterIntervalViewModel> provideFilterIntervalViewModelProvider;

  private DaggerFilterComponent(FilterModule filterModuleParam, AppComponent appComponentParam) {

    initialize(filterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FilterModule filterModuleParam, final AppComponent appComponentParam) {
    // The repository providers must exist before the interactor factory that captures them, and
    // that factory must exist before the view-model factories.
    this.provideFilterRepositoryProvider = new AppComponentFilterRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new AppComponentProductsRepositoryProvider(appComponentParam);
    // DoubleCheck caches the first interactor, so the repositories are fetched from the app
    // component only on that first get.
    this.provideInteractorProvider = DoubleCheck.provider(FilterModule_ProvideInteractorFactory.create(filterModuleParam, provideFilterRepositoryProvider, provideProductsRepositoryProvider));
    this.provideFilterStatisticViewModelProvider = DoubleCheck.provider(FilterModule_ProvideFilterStatisticViewModelFactory.create(filterModuleParam, provideInteractorProvider));
    this.provideRouterProvider = DoubleCheck.provider(FilterModule_ProvideRouterFactory.create(filterModuleParam));
    this.provideFilterIntervalViewModelProvider = DoubleCheck.provider(FilterModule_ProvideFilterIntervalViewModelFactory.create(filterModuleParam, provideInteractorProvider));
  }

  @Override
  public void inject(FilterStatisticFragment fragment) {
    injectFilterStatisticFragment(fragment);
  }

  @Override
  public void inject(FilterIntervalFragment fragment) {
    injectFilterIntervalFragment(fragment);
  }

  /**
   * Calls get on the cached providers, so a second FilterStatisticFragment injected by the same
   * component receives the same view model and router objects as the first.
   */
  private FilterStatisticFragment injectFilterStatisticFragment(FilterStatisticFragment instance) {
    FilterStatisticFragment_MembersInjector.injectViewModel(instance, provideFilterStatisticViewModelProvider.get());
    FilterStatisticFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private FilterIntervalFragment injectFilterIntervalFragment(FilterIntervalFragment instance) {
    FilterIntervalFragment_MembersInjector.injectViewModel(instance, provideFilterIntervalViewModelProvider.get());
    FilterIntervalFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build, and a null argument is rejected immediately with a
   * NullPointerException.
   */
  public static final class Builder {
    private FilterModule filterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FilterComponent build() {
      // A missing module or app component makes build throw IllegalStateException naming the
      // absent class instead of creating a half-wired component.
      Preconditions.checkBuilderRequirement(filterModule, FilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFilterComponent(filterModule, appComponent);
    }
  }

  /**
   * Adapts an app-component method to Provider without caching: each get asks the app component
   * again and throws NullPointerException if it returns null.
   */
  private static class AppComponentFilterRepositoryProvider implements Provider<FilterRepository> {
    private final AppComponent appComponent;

    AppComponentFilterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFilterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter for the products repository, with the same null check on each get.
   */
  private static class AppComponentProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    AppComponentProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
