/*
 * Dagger component for the category list screen. It takes a CategoryListModule and a
 * MainComponent, builds its provider graph once in initialize, and uses that graph to inject a
 * CategoryListFragment. Repositories and the CityDAO come from MainComponent through small adapter
 * providers that null-check each result. The interactors, view model and router are built by the
 * module's factories and wrapped in DoubleCheck. Every fragment injected by the same component
 * instance therefore shares one view model and one router.
 */
package ru.renrevia.screen.categorylist.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.data.CityDAO;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.categorylist.presentation.router.CategoryListRouter;
import ru.renrevia.screen.categorylist.presentation.view.CategoryListFragment;
import ru.renrevia.screen.categorylist.presentation.view.CategoryListFragment_MembersInjector;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;
import ru.renrevia.screen.main.di.MainComponent;

public final class DaggerCategoryListComponent implements CategoryListComponent {
  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<CategoryListInteractor> provideInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<CategoryListViewModel> provideViewModelProvider;

  private Provider<CityDAO> provideCityDAOProvider;

  private Provider<CategoryListRouter> provideRouterProvider;

  /**
   * Private, so instances come only from Builder.build, which ensures both arguments are non-null
   * before initialize runs.
   */
  private DaggerCategoryListComponent(CategoryListModule categoryListModule,
      MainComponent mainComponent) {

    initialize(categoryListModule, mainComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CategoryListModule categoryListModule,
      final MainComponent mainComponent) {

    // Providers are assigned in dependency order: each factory's create receives fields already
    // set above it. Moving a line below one that uses it would pass a null provider into that
    // factory.
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(mainComponent);

    // DoubleCheck makes the interactor lazy and single per component. The repository adapter has
    // no cache of its own, but this wrapper means it is asked only on the first successful build.
    this.provideInteractorProvider = DoubleCheck.provider(CategoryListModule_ProvideInteractorFactory.create(categoryListModule, provideCategoryListRepositoryProvider));

    this.provideFirebaseConfigRepositoryProvider = new FirebaseConfigRepositoryProvider(mainComponent);

    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(CategoryListModule_ProvideFirebaseConfigInteractorFactory.create(categoryListModule, provideFirebaseConfigRepositoryProvider));

    // The view model factory receives the memoized interactor providers, so it reuses the same
    // interactor instances instead of building new ones.
    this.provideViewModelProvider = DoubleCheck.provider(CategoryListModule_ProvideViewModelFactory.create(categoryListModule, provideInteractorProvider, provideFirebaseConfigInteractorProvider));

    this.provideCityDAOProvider = new CityDAOProvider(mainComponent);

    this.provideRouterProvider = DoubleCheck.provider(CategoryListModule_ProvideRouterFactory.create(categoryListModule, provideCityDAOProvider));

  }

  @Override
  public void inject(CategoryListFragment fragment) {
    injectCategoryListFragment(fragment);
  }

  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    // The view model is resolved before the router. The first injection builds the interactors and
    // then the view model, and later injections get the cached objects.
    CategoryListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    CategoryListFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CategoryListModule categoryListModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder categoryListModule(CategoryListModule categoryListModule) {
      // Null is rejected at once with a NullPointerException, so build sees null only when a
      // setter was never called.
      this.categoryListModule = Preconditions.checkNotNull(categoryListModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CategoryListComponent build() {
      // Both dependencies are required and have no defaults; a missing one fails with an
      // IllegalStateException naming its class.
      if (categoryListModule == null) {
        throw new IllegalStateException(CategoryListModule.class.getCanonicalName() + " must be set");
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryListComponent(categoryListModule, mainComponent);
    }
  }

  /**
   * Adapts a MainComponent method to Provider so a module factory can depend on it. It holds no
   * cache and calls MainComponent on each get.
   */
  private static class CategoryListRepositoryProvider implements Provider<CategoryListRepository> {
    private final MainComponent mainComponent;

    CategoryListRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Firebase config repository, null-checked on each get.
   */
  private static class FirebaseConfigRepositoryProvider implements Provider<FirebaseConfigRepository> {
    private final MainComponent mainComponent;

    FirebaseConfigRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FirebaseConfigRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CityDAOProvider implements Provider<CityDAO> {
    private final MainComponent mainComponent;

    CityDAOProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CityDAO get() {
      return Preconditions.checkNotNull(mainComponent.provideCityDAO(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
