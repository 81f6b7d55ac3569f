/*
 * Builds and holds the object graph for the main screen from a MainModule and a parent
 * AppComponent, and hands objects out through the MainComponent methods. Repository providers
 * forward every get() to the AppComponent, while every MainModule-backed binding (interactors,
 * view models, router, activity) is wrapped in DoubleCheck, so each is created on first use and
 * then reused for the life of this component instance. Callers obtain an instance through
 * builder(), supplying both inputs, and then call inject(MainActivity) to fill the activity's view
 * model and router. All provider wiring happens once, in the constructor, so the graph is fixed
 * after build().
 */
package ru.renrevia.screen.main.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.main.domain.interactor.UpdateAppInteractor;
import ru.renrevia.screen.main.domain.repository.BannersRepository;
import ru.renrevia.screen.main.presentation.router.MainRouter;
import ru.renrevia.screen.main.presentation.view.MainActivity;
import ru.renrevia.screen.main.presentation.view.MainActivity_MembersInjector;
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Combines two sources of objects: bindings built through MainModule factories, and objects
 * borrowed from the AppComponent given to the builder.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Parent component used by the delegating accessor methods below, which query it on every call
   * instead of going through the provider fields.
   */
  private final AppComponent appComponent;

  /**
   * The provider fields are assigned only in initialize() and stay null until the constructor
   * finishes; those backed by AppComponent forward each get() to it without caching anything here.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  private Provider<AutoDestReviewInteractor> provideAutoDestReviewInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<ProfPushHistoryRepository> providePushRepositoryProvider;

  private Provider<ProfPushHistoryInteractor> providePushInteractorProvider;

  private Provider<UpdateAppInteractor> bindsUpdateAppInteractorProvider;

  private Provider<UpdateAppRepository> provideUpdateAppRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  /**
   * Cached MainViewModel shared by every inject() call on this component, so two activities
   * injected by the same component receive the same view model object.
   */
  private Provider<MainViewModel> provideVMProvider;

  private Provider<MainRouter> provideRouterProvider;

  private Provider<MainActivity> provideMainActivityProvider;

  private Provider<BrandListInteractor> provideBrandListInteractorProvider;

  private Provider<BrandRepository> provideBrandListRepositoryProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<BrandListViewModel> provideViewModelProvider;

  private Provider<BrandHorizontalListViewModel> provideHorizontalViewModelProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider only after the providers it depends on, because each factory's create()
   * captures the current field values; building provideVMProvider before
   * provideCartInteractorProvider, for example, would hand that factory null in place of a
   * provider. Nothing is instantiated here: the DoubleCheck wrappers build their objects lazily on
   * the first get().
   */
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    // The first get() on this wrapper builds the CartInteractor through MainModule and keeps it;
    // later calls return that same object without asking AppComponent again.
    this.provideCartInteractorProvider = DoubleCheck.provider(MainModule_ProvideCartInteractorFactory.create(mainModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideAutoDestReviewRepositoryProvider = new AutoDestReviewRepositoryProvider(appComponentParam);
    this.provideAutoDestReviewInteractorProvider = DoubleCheck.provider(MainModule_ProvideAutoDestReviewInteractorFactory.create(mainModuleParam, provideAutoDestReviewRepositoryProvider));
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // Reuses the cart item repository and shared preference providers that the cart interactor
    // also takes; since those forwarders do not cache, whether both interactors see one repository
    // instance depends on what AppComponent returns.
    this.provideProfInteractorProvider = DoubleCheck.provider(MainModule_ProvideProfInteractorFactory.create(mainModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.providePushRepositoryProvider = new PushRepositoryProvider(appComponentParam);
    this.providePushInteractorProvider = DoubleCheck.provider(MainModule_ProvidePushInteractorFactory.create(mainModuleParam, providePushRepositoryProvider));
    // Assigned before bindsUpdateAppInteractorProvider even though its field is declared after it,
    // since the interactor factory needs this provider when it is created.
    this.provideUpdateAppRepositoryProvider = new UpdateAppRepositoryProvider(appComponentParam);
    this.bindsUpdateAppInteractorProvider = DoubleCheck.provider(MainModule_BindsUpdateAppInteractorFactory.create(mainModuleParam, provideUpdateAppRepositoryProvider));
    this.provideFirebaseConfigRepositoryProvider = new FirebaseConfigRepositoryProvider(appComponentParam);
    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(MainModule_ProvideFirebaseConfigInteractorFactory.create(mainModuleParam, provideFirebaseConfigRepositoryProvider));
    // Wired after all six interactor providers it consumes; each of them is cached, so the view
    // model draws on the same interactor instances that this component holds.
    this.provideVMProvider = DoubleCheck.provider(MainModule_ProvideVMFactory.create(mainModuleParam, provideCartInteractorProvider, provideAutoDestReviewInteractorProvider, provideProfInteractorProvider, providePushInteractorProvider, bindsUpdateAppInteractorProvider, provideFirebaseConfigInteractorProvider));
    // The router and activity factories take only the module, so their results depend on how
    // MainModule was configured; DoubleCheck makes each one a single object per component.
    this.provideRouterProvider = DoubleCheck.provider(MainModule_ProvideRouterFactory.create(mainModuleParam));
    this.provideMainActivityProvider = DoubleCheck.provider(MainModule_ProvideMainActivityFactory.create(mainModuleParam));
    // Assigned before the interactor that needs it, reversing the field declaration order.
    this.provideBrandListRepositoryProvider = new BrandListRepositoryProvider(appComponentParam);
    this.provideBrandListInteractorProvider = DoubleCheck.provider(MainModule_ProvideBrandListInteractorFactory.create(mainModuleParam, provideBrandListRepositoryProvider));
    this.provideResourceManagerProvider = new ResourceManagerProvider(appComponentParam);
    // Both brand-list view models draw on the same cached provideBrandListInteractorProvider, so
    // any BrandListInteractor they obtain from it is one shared instance; the resource manager
    // comes from AppComponent on each get().
    this.provideViewModelProvider = DoubleCheck.provider(MainModule_ProvideViewModelFactory.create(mainModuleParam, provideBrandListInteractorProvider, provideResourceManagerProvider));
    this.provideHorizontalViewModelProvider = DoubleCheck.provider(MainModule_ProvideHorizontalViewModelFactory.create(mainModuleParam, provideBrandListInteractorProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public MainActivity provideActivity() {
    // Comes from MainModule through a cached provider and is independent of any activity passed to
    // inject().
    return provideMainActivityProvider.get();
  }

  @Override
  public Context provideContext() {
    // Delegating accessors like this one call AppComponent on every invocation; a null result
    // raises NullPointerException with the message shown instead of being returned.
    return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RenreviaRuApiClient provideApi() {
    return Preconditions.checkNotNull(appComponent.provideApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISharedPreferenceManager provideISharedPreferenceManager() {
    // Calls AppComponent directly rather than provideISharedPreferenceManagerProvider; both end at
    // the same AppComponent method, so the results match whatever it returns.
    return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BrandListViewModel provideBrandListViewModel() {
    // Returns the cached BrandListViewModel, so repeated calls on one component give the same
    // object.
    return provideViewModelProvider.get();
  }

  @Override
  public BrandHorizontalListViewModel provideBrandHorizontalListViewModel() {
    return provideHorizontalViewModelProvider.get();
  }

  @Override
  public CityDAO provideCityDAO() {
    return Preconditions.checkNotNull(appComponent.provideCityDAO(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CategoryListRepository provideCategoryListRepository() {
    return Preconditions.checkNotNull(appComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductsRepository provideProductsRepository() {
    return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BrandRepository provideBrandListRepository() {
    return Preconditions.checkNotNull(appComponent.provideBrandListRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CartItemRepository provideCartItemRepository() {
    return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CartRepository provideCartRepository() {
    return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderListRepository provideOrderListRepository() {
    return Preconditions.checkNotNull(appComponent.provideOrderListRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ArticlesRepository provideArticlesRepository() {
    return Preconditions.checkNotNull(appComponent.provideArticlesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MiniShopRepository provideMiniShopRepository() {
    return Preconditions.checkNotNull(appComponent.provideMiniShopRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BannersRepository provideBannersRepository() {
    return Preconditions.checkNotNull(appComponent.provideBannersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfigRepository provideFirebaseConfigRepository() {
    return Preconditions.checkNotNull(appComponent.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Sets the view model first and the router second; if building the view model throws, the router
   * field is never set.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The first injection builds MainViewModel; later injections, even into another activity,
    // receive the same cached object.
    MainActivity_MembersInjector.injectViewModel(instance, provideVMProvider.get());
    MainActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // Rejects null at once with NullPointerException, so a null module fails at the setter
      // rather than in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called; the
      // module is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }

  /**
   * Forwards each get() to AppComponent without storing the result and turns a null into
   * NullPointerException; every nested provider below follows this same pattern for its own type.
   */
  private static class CartRepositoryProvider implements Provider<CartRepository> {
    private final AppComponent appComponent;

    CartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    CartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WaitListRepositoryProvider implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    WaitListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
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

  private static class AutoDestReviewRepositoryProvider implements Provider<AutoDestReviewRepository> {
    private final AppComponent appComponent;

    AutoDestReviewRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AutoDestReviewRepository get() {
      return Preconditions.checkNotNull(appComponent.provideAutoDestReviewRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfRepositoryProvider implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ProfRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    FavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads AppComponent.providePushRepository() to supply the push history repository that
   * providePushInteractorProvider consumes.
   */
  private static class PushRepositoryProvider implements Provider<ProfPushHistoryRepository> {
    private final AppComponent appComponent;

    PushRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfPushHistoryRepository get() {
      return Preconditions.checkNotNull(appComponent.providePushRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateAppRepositoryProvider implements Provider<UpdateAppRepository> {
    private final AppComponent appComponent;

    UpdateAppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateAppRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUpdateAppRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseConfigRepositoryProvider implements Provider<FirebaseConfigRepository> {
    private final AppComponent appComponent;

    FirebaseConfigRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseConfigRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the brand list interactor; like the other forwarders, it asks AppComponent again on
   * every get().
   */
  private static class BrandListRepositoryProvider implements Provider<BrandRepository> {
    private final AppComponent appComponent;

    BrandListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandRepository get() {
      return Preconditions.checkNotNull(appComponent.provideBrandListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ResourceManager passed to the brand list view model factory, fetched fresh from
   * AppComponent on each get().
   */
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
}
