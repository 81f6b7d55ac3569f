/*
 * Wires the brand list screen by combining a BrandListModule with an AppComponent, building a
 * chain of providers once in initialize, and filling a BrandListFragment's view model and router
 * on inject. Data flows from AppComponent's repository into the interactor, then together with the
 * resource manager into the view model. The interactor, view model and router providers are
 * wrapped in DoubleCheck, so every fragment injected through one component instance shares the
 * same three objects, while a new component gives new ones. Instances are only obtained through
 * Builder.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.brandlist.presentation.router.BrandListRouter;
import ru.renrevia.screen.brandlist.presentation.view.BrandListFragment;
import ru.renrevia.screen.brandlist.presentation.view.BrandListFragment_MembersInjector;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel;

public final class DaggerBrandListComponent implements BrandListComponent {
  private Provider<BrandListInteractor> provideBrandListInteractorProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<BrandListViewModel> provideViewModelProvider;

  private Provider<BrandListRouter> provideRouterProvider;

  /**
   * Not memoized here: each get() calls AppComponent.provideBrandListRepository() again, but the
   * interactor asks for it only once because its own provider is cached.
   */
  private Provider<BrandRepository> provideBrandListRepositoryProvider;

  private DaggerBrandListComponent(BrandListModule brandListModuleParam,
      AppComponent appComponentParam) {

    initialize(brandListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields at create time. The repository
   * provider must be assigned before the interactor, and the interactor and resource manager
   * before the view model. Otherwise a factory would hold null and fail on its first get().
   */
  private void initialize(final BrandListModule brandListModuleParam,
      final AppComponent appComponentParam) {
    this.provideBrandListRepositoryProvider = new BrandRepositoryProvider(appComponentParam);
    this.provideBrandListInteractorProvider = DoubleCheck.provider(BrandListModule_ProvideBrandListInteractorFactory.create(brandListModuleParam, provideBrandListRepositoryProvider));
    this.provideResourceManagerProvider = new ResourceManagerProvider(appComponentParam);
    this.provideViewModelProvider = DoubleCheck.provider(BrandListModule_ProvideViewModelFactory.create(brandListModuleParam, provideBrandListInteractorProvider, provideResourceManagerProvider));
    this.provideRouterProvider = DoubleCheck.provider(BrandListModule_ProvideRouterFactory.create(brandListModuleParam));
  }

  @Override
  public void inject(BrandListFragment fragment) {
    injectBrandListFragment(fragment);
  }

  /**
   * With two fragments and one component, the first get() runs repository, interactor and view
   * model creation; the second returns the cached view model, so both fragments share it.
   */
  private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
    BrandListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    BrandListFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BrandListModule brandListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder brandListModule(BrandListModule brandListModule) {
      this.brandListModule = Preconditions.checkNotNull(brandListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either brandListModule or appComponent was never set; the
     * setters already reject null values.
     */
    public BrandListComponent build() {
      Preconditions.checkBuilderRequirement(brandListModule, BrandListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrandListComponent(brandListModule, appComponent);
    }
  }

  private static class ResourceManagerProvider implements Provider<ResourceManager> {
    private final AppComponent appComponent;

    ResourceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceManager get() {
      return Preconditions.checkNotNull(appComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BrandRepositoryProvider implements Provider<BrandRepository> {
    private final AppComponent appComponent;

    BrandRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandRepository get() {
      return Preconditions.checkNotNull(appComponent.provideBrandListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
