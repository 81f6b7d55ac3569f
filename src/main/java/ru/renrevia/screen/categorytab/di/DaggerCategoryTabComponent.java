/*
 * Builds and holds the object graph for the category tab screen and injects a CategoryTabFragment.
 * Builder collects three modules and a MainComponent, rejects any missing one, and hands them to
 * the constructor, whose initialize wires the providers in dependency order. Values owned by
 * MainComponent are reached through small adapter providers that call it on every get(). Values
 * made by the modules are wrapped in DoubleCheck, so each is built once per component instance and
 * then reused. inject draws the tab view model and router from those cached providers and writes
 * them into the fragment.
 */
package ru.renrevia.screen.categorytab.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.action.di.ActionListModule;
import ru.renrevia.screen.action.di.ActionListModule_ProvideArticlesInteractorFactory;
import ru.renrevia.screen.action.di.ActionListModule_ProvideRepositoryFactory;
import ru.renrevia.screen.action.di.ActionListModule_ProvideViewModelFactory;
import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel;
import ru.renrevia.screen.brandlist.di.BrandHorizontalListModule;
import ru.renrevia.screen.brandlist.di.BrandListModule;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel;
import ru.renrevia.screen.categorylist.di.CategoryListModule;
import ru.renrevia.screen.categorylist.di.CategoryListModule_ProvideFirebaseConfigInteractorFactory;
import ru.renrevia.screen.categorylist.di.CategoryListModule_ProvideInteractorFactory;
import ru.renrevia.screen.categorylist.di.CategoryListModule_ProvideViewModelFactory;
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;
import ru.renrevia.screen.categorytab.presentation.router.CategoryTabRouter;
import ru.renrevia.screen.categorytab.presentation.view.CategoryTabFragment;
import ru.renrevia.screen.categorytab.presentation.view.CategoryTabFragment_MembersInjector;
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel;
import ru.renrevia.screen.main.di.MainComponent;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class DaggerCategoryTabComponent implements CategoryTabComponent {
  /**
   * All provider fields are assigned only in initialize, which the constructor calls once; none is
   * reassigned afterwards.
   */
  private Provider<CategoryTabViewModel> provideCategoryTabViewModelProvider;

  private Provider<CategoryTabRouter> provideRouterProvider;

  private Provider<ArticleListViewModel> provideArticleListViewModelProvider;

  private Provider<CategoryListViewModel> provideCategoryListViewModelProvider;

  private Provider<BrandHorizontalListViewModel> provideBrandHorizontalListViewModelProvider;

  /**
   * This field and the others backed by MainComponent adapters are not cached here; each get()
   * goes back to MainComponent.
   */
  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<CategoryListInteractor> provideCategoryListInteractorProvider;

  private Provider<ArticlesInteractor> provideArticlesInteractorProvider;

  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<ActionRepository> provideActionRepositoryProvider;

  private Provider<ArticlesRepository> provideArticlesRepositoryProvider;

  private Provider<RenreviaRuApiClient> provideApiProvider;

  /**
   * Private: only Builder.build creates instances, and only after checking that every argument was
   * set.
   */
  private DaggerCategoryTabComponent(CategoryTabModule categoryTabModuleParam,
      ActionListModule actionListModuleParam, CategoryListModule categoryListModuleParam,
      MainComponent mainComponentParam) {
    initialize(categoryTabModuleParam, actionListModuleParam, categoryListModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is created from provider fields assigned on earlier lines, so
   * moving a line above one it reads would hand null to a factory. For example, the category list
   * view model needs both the category list interactor and the Firebase config interactor, and
   * these in turn need repositories from MainComponent. DoubleCheck.provider makes each
   * module-made value lazy and single: the first get() builds it, and later calls return the same
   * object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CategoryTabModule categoryTabModuleParam,
      final ActionListModule actionListModuleParam, final CategoryListModule categoryListModuleParam,
      final MainComponent mainComponentParam) {
    // Repositories come from MainComponent through adapters; the interactor built over them is
    // created once per component.
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(mainComponentParam);
    this.provideCategoryListInteractorProvider = DoubleCheck.provider(CategoryListModule_ProvideInteractorFactory.create(categoryListModuleParam, provideCategoryListRepositoryProvider));
    this.provideFirebaseConfigRepositoryProvider = new FirebaseConfigRepositoryProvider(mainComponentParam);
    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(CategoryListModule_ProvideFirebaseConfigInteractorFactory.create(categoryListModuleParam, provideFirebaseConfigRepositoryProvider));
    this.provideCategoryListViewModelProvider = DoubleCheck.provider(CategoryListModule_ProvideViewModelFactory.create(categoryListModuleParam, provideCategoryListInteractorProvider, provideFirebaseConfigInteractorProvider));
    // Article list chain: the API client from MainComponent feeds the action repository. That
    // repository, together with the articles repository, feeds the articles interactor and then
    // the article list view model.
    this.provideApiProvider = new ApiClientProvider(mainComponentParam);
    this.provideActionRepositoryProvider = DoubleCheck.provider(ActionListModule_ProvideRepositoryFactory.create(actionListModuleParam, provideApiProvider));
    this.provideArticlesRepositoryProvider = new ArticlesRepositoryProvider(mainComponentParam);
    this.provideArticlesInteractorProvider = DoubleCheck.provider(ActionListModule_ProvideArticlesInteractorFactory.create(actionListModuleParam, provideActionRepositoryProvider, provideArticlesRepositoryProvider));
    this.provideArticleListViewModelProvider = DoubleCheck.provider(ActionListModule_ProvideViewModelFactory.create(actionListModuleParam, provideArticlesInteractorProvider));
    // The brand horizontal list view model is taken from MainComponent on each get() and is not
    // cached here, unlike the other view models.
    this.provideBrandHorizontalListViewModelProvider = new BrandHorizontalListViewModelProvider(mainComponentParam);
    this.provideOrderListRepositoryProvider = new OrderListRepositoryProvider(mainComponentParam);
    this.provideOrderListInteractorProvider = DoubleCheck.provider(CategoryTabModule_ProvideOrderListInteractorFactory.create(categoryTabModuleParam, provideOrderListRepositoryProvider));
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(mainComponentParam);
    // Must come after the five providers it captures. The factory stores their current references,
    // so assigning it earlier would capture null.
    this.provideCategoryTabViewModelProvider = DoubleCheck.provider(CategoryTabModule_ProvideCategoryTabViewModelFactory.create(categoryTabModuleParam, provideCategoryListViewModelProvider, provideArticleListViewModelProvider, provideBrandHorizontalListViewModelProvider, provideOrderListInteractorProvider, provideISharedPreferenceManagerProvider));
    this.provideRouterProvider = DoubleCheck.provider(CategoryTabModule_ProvideRouterFactory.create(categoryTabModuleParam));
  }

  @Override
  public void inject(CategoryTabFragment fragment) {
    injectCategoryTabFragment(fragment);
  }

  /**
   * The first call builds the tab view model and its whole dependency chain. Later calls on the
   * same component, even for another fragment, get that same view model and router, because both
   * providers are DoubleCheck-wrapped.
   */
  private CategoryTabFragment injectCategoryTabFragment(CategoryTabFragment instance) {
    CategoryTabFragment_MembersInjector.injectViewModel(instance, provideCategoryTabViewModelProvider.get());
    CategoryTabFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Collects the constructor arguments. Every setter rejects null at once with
   * NullPointerException, and build checks that each required value was set.
   */
  public static final class Builder {
    private CategoryTabModule categoryTabModule;

    private ActionListModule actionListModule;

    private CategoryListModule categoryListModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder categoryTabModule(CategoryTabModule categoryTabModule) {
      this.categoryTabModule = Preconditions.checkNotNull(categoryTabModule);
      return this;
    }

    public Builder actionListModule(ActionListModule actionListModule) {
      this.actionListModule = Preconditions.checkNotNull(actionListModule);
      return this;
    }

    /**
     * Accepts a BrandListModule only to null-check it; the module is not stored, and nothing in
     * this component uses it.
     */
    @Deprecated
    public Builder brandListModule(BrandListModule brandListModule) {
      Preconditions.checkNotNull(brandListModule);
      return this;
    }

    /**
     * Same as brandListModule: the argument is checked and then dropped.
     */
    @Deprecated
    public Builder brandHorizontalListModule(BrandHorizontalListModule brandHorizontalListModule) {
      Preconditions.checkNotNull(brandHorizontalListModule);
      return this;
    }

    public Builder categoryListModule(CategoryListModule categoryListModule) {
      this.categoryListModule = Preconditions.checkNotNull(categoryListModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * never called. For example, calling build() without mainComponent(...) fails before any
     * provider is created.
     */
    public CategoryTabComponent build() {
      Preconditions.checkBuilderRequirement(categoryTabModule, CategoryTabModule.class);
      Preconditions.checkBuilderRequirement(actionListModule, ActionListModule.class);
      Preconditions.checkBuilderRequirement(categoryListModule, CategoryListModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCategoryTabComponent(categoryTabModule, actionListModule, categoryListModule, mainComponent);
    }
  }

  /**
   * Adapts MainComponent.provideApi to Provider. Every get() calls MainComponent again and turns a
   * null result into NullPointerException. The six classes below follow the same pattern for their
   * own MainComponent methods.
   */
  private static class ApiClientProvider implements Provider<RenreviaRuApiClient> {
    private final MainComponent mainComponent;

    ApiClientProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public RenreviaRuApiClient get() {
      return Preconditions.checkNotNull(mainComponent.provideApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used with the action repository to build the articles interactor.
   */
  private static class ArticlesRepositoryProvider implements Provider<ArticlesRepository> {
    private final MainComponent mainComponent;

    ArticlesRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public ArticlesRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideArticlesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the Firebase config interactor used by the category list view model.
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

  /**
   * Feeds the category list interactor; it is fetched only when that DoubleCheck provider first
   * builds.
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
   * Feeds the order list interactor that the tab view model receives.
   */
  private static class OrderListRepositoryProvider implements Provider<OrderListRepository> {
    private final MainComponent mainComponent;

    OrderListRepositoryProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public OrderListRepository get() {
      return Preconditions.checkNotNull(mainComponent.provideOrderListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight into the tab view model factory, with no DoubleCheck around it.
   */
  private static class BrandHorizontalListViewModelProvider implements Provider<BrandHorizontalListViewModel> {
    private final MainComponent mainComponent;

    BrandHorizontalListViewModelProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public BrandHorizontalListViewModel get() {
      return Preconditions.checkNotNull(mainComponent.provideBrandHorizontalListViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the shared preference manager given to the tab view model.
   */
  private static class SharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final MainComponent mainComponent;

    SharedPreferenceManagerProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(mainComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
