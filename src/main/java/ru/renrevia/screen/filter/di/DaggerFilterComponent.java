/*
 * Assembles the filter screen's dependencies and injects a FilterFragment with its view model and
 * router. A FilterRepository and a ProductsRepository come from the AppComponent. The FilterModule
 * turns them into a FilterInteractor, turns the interactor into a FilterViewModel, and supplies a
 * FilterRouter on its own. initialize must create the providers in this order because each factory
 * takes the providers created before it. The interactor, view model and router are cached per
 * component instance.
 */
package ru.renrevia.screen.filter.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.filter.presentation.router.FilterRouter;
import ru.renrevia.screen.filter.presentation.view.FilterFragment;
import ru.renrevia.screen.filter.presentation.view.FilterFragment_MembersInjector;
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel;

public final class DaggerFilterComponent implements FilterComponent {
  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<FilterInteractor> provideFilterInteractorProvider;

  private Provider<FilterViewModel> provideFilterViewModelProvider;

  private Provider<FilterRouter> provideFilterRouterProvider;

  private DaggerFilterComponent(FilterModule filterModuleParam, AppComponent appComponentParam) {

    initialize(filterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FilterModule filterModuleParam, final AppComponent appComponentParam) {
    // These two repository providers are not cached here, so whether AppComponent returns the same
    // repository each time is up to AppComponent.
    this.provideFilterRepositoryProvider = new FilterRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    // DoubleCheck runs provideFilterInteractor once per component, taking one repository of each
    // kind only at that first request.
    this.provideFilterInteractorProvider =
        DoubleCheck.provider(
            FilterModule_ProvideFilterInteractorFactory
                .create(filterModuleParam, provideFilterRepositoryProvider, provideProductsRepositoryProvider));

    // The view model receives the single cached interactor and is itself built only once per
    // component.
    this.provideFilterViewModelProvider =
        DoubleCheck.provider(
            FilterModule_ProvideFilterViewModelFactory
                .create(filterModuleParam, provideFilterInteractorProvider));

    this.provideFilterRouterProvider =
        DoubleCheck.provider(
            FilterModule_ProvideFilterRouterFactory
                .create(filterModuleParam));

  }

  @Override
  public void inject(FilterFragment filterFragment) {
    injectFilterFragment(filterFragment);
  }

  private FilterFragment injectFilterFragment(FilterFragment instance) {
    // On first injection, this get() runs the whole chain: both repositories, then the interactor,
    // then the view model. The router below has no inputs.
    FilterFragment_MembersInjector.injectViewModel(instance, provideFilterViewModelProvider.get());
    FilterFragment_MembersInjector.injectRouter(instance, provideFilterRouterProvider.get());
    return instance;
  }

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
      // A missing module or AppComponent throws IllegalStateException naming its class, and the
      // setters reject null directly.
      Preconditions.checkBuilderRequirement(filterModule, FilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFilterComponent(filterModule, appComponent);
    }
  }

  private static class FilterRepositoryProvider implements Provider<FilterRepository> {
    private final AppComponent appComponent;

    FilterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterRepository get() {
      // Each get() calls AppComponent again and turns a null result into a NullPointerException
      // with this message.
      return Preconditions.checkNotNull(appComponent.provideFilterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
