/*
 * Wires the category-additional screen: a Builder collects a CategoryAdditionalModule and a
 * MainComponent, the constructor's initialize step chains factories into Providers, and inject
 * fills a CategoryAdditionalFragment's view model and router. Repositories come from MainComponent
 * through small adapter Providers that call it on each get(). The interactor, Firebase config
 * interactor, view model and router are wrapped in DoubleCheck, so each is built at most once per
 * component instance and shared by every fragment it injects. No repository, interactor or view
 * model is requested until the first injection asks for one.
 */
package ru.renrevia.screen.categoryadditional.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.categoryadditional.domain.CategoryAdditionalInteractor;
import ru.renrevia.screen.categoryadditional.presentation.router.CategoryAdditionalRouter;
import ru.renrevia.screen.categoryadditional.presentation.view.CategoryAdditionalFragment;
import ru.renrevia.screen.categoryadditional.presentation.view.CategoryAdditionalFragment_MembersInjector;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.main.di.MainComponent;
import ru.renrevia.screen.main.domain.repository.BannersRepository;

public final class DaggerCategoryAdditionalComponent implements CategoryAdditionalComponent {
  /**
   * Every Provider field is assigned once in initialize and only read afterwards.
   */
  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<BannersRepository> provideBannersRepositoryProvider;

  private Provider<CategoryAdditionalInteractor> provideInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<CategoryAdditionalViewModel> provideCategoryAdditionalViewModelProvider;

  private Provider<CategoryAdditionalRouter> provideRouterProvider;

  private DaggerCategoryAdditionalComponent(CategoryAdditionalModule categoryAdditionalModuleParam,
      MainComponent mainComponentParam) {

    initialize(categoryAdditionalModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CategoryAdditionalModule categoryAdditionalModuleParam,
      final MainComponent mainComponentParam) {
    // Order matters: each factory's create stores the Provider reference it is given, so a
    // Provider must be assigned before any factory that depends on it is created, or that factory
    // would capture null. Repository adapters therefore come before the DoubleCheck-wrapped
    // factories that use them.
    this.provideCategoryListRepositoryProvider = new MainComponentCategoryListRepositoryProvider(mainComponentParam);
    this.provideBannersRepositoryProvider = new MainComponentBannersRepositoryProvider(mainComponentParam);
    // DoubleCheck memoizes: the first get() runs the factory, and later calls return that same
    // interactor.
    this.provideInteractorProvider = DoubleCheck.provider(CategoryAdditionalModule_ProvideInteractorFactory.create(categoryAdditionalModuleParam, provideCategoryListRepositoryProvider, provideBannersRepositoryProvider));
    this.provideFirebaseConfigRepositoryProvider = new MainComponentFirebaseConfigRepositoryProvider(mainComponentParam);
    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(CategoryAdditionalModule_ProvideFirebaseConfigInteractorFactory.create(categoryAdditionalModuleParam, provideFirebaseConfigRepositoryProvider));
    // The view model factory receives the two cached interactor Providers, so the view model and
    // any later consumer see the same interactor instances.
    this.provideCategoryAdditionalViewModelProvider = DoubleCheck.provider(CategoryAdditionalModule_ProvideCategoryAdditionalViewModelFactory.create(categoryAdditionalModuleParam, provideInteractorProvider, provideFirebaseConfigInteractorProvider));
    this.provideRouterProvider = DoubleCheck.provider(CategoryAdditionalModule_ProvideRouterFactory.create(categoryAdditionalModuleParam));
  }

  @Override
  public void inject(CategoryAdditionalFragment fragment) {
    injectCategoryAdditionalFragment(fragment);
  }

  private CategoryAdditionalFragment injectCategoryAdditionalFragment(
      CategoryAdditionalFragment instance) {
    // Reads the DoubleCheck Providers, so several fragments injected by one component receive the
    // same view model and router.
    CategoryAdditionalFragment_MembersInjector.injectViewModel(instance, provideCategoryAdditionalViewModelProvider.get());
    CategoryAdditionalFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build throws IllegalStateException naming the
   * missing class unless both setters were called.
   */
  public static final class Builder {
    private CategoryAdditionalModule categoryAdditionalModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder categoryAdditionalModule(CategoryAdditionalModule categoryAdditionalModule) {
      this.categoryAdditionalModule = Preconditions.checkNotNull(categoryAdditionalModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CategoryAdditionalComponent build() {
      Preconditions.checkBuilderRequirement(categoryAdditionalModule, CategoryAdditionalModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCategoryAdditionalComponent(categoryAdditionalModule, mainComponent);
    }
  }

  /**
   * Adapter that defers to MainComponent on every get() without caching; a null from MainComponent
   * becomes a NullPointerException with this message.
   */
  private static class MainComponentBannersRepositoryProvider implements Provider<BannersRepository> {
    private final MainComponent mainComponent;

    MainComponentBannersRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public BannersRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideBannersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the category list repository; its only reader here is the cached
   * interactor factory, so it is asked once per component.
   */
  private static class MainComponentCategoryListRepositoryProvider implements Provider<CategoryListRepository> {
    private final MainComponent mainComponent;

    MainComponentCategoryListRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Firebase config repository, read only by the cached Firebase
   * config interactor factory.
   */
  private static class MainComponentFirebaseConfigRepositoryProvider implements Provider<FirebaseConfigRepository> {
    private final MainComponent mainComponent;

    MainComponentFirebaseConfigRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FirebaseConfigRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
