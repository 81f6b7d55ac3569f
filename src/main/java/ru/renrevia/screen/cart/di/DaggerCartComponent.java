/*
 * Builds the cart screen's object graph and injects a CartFragment from it. A Builder collects a
 * CartModule and an AppComponent, and the constructor wires every provider once in initialize.
 * Repositories are pulled from the parent AppComponent through small adapter providers that reject
 * null. Interactors, the view model and the router come from CartModule factories wrapped in
 * DoubleCheck, so each is created on first use and then reused for the life of this component
 * instance. The providers must be assigned in dependency order, because each factory keeps the
 * provider references it is given at creation time.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.cart.presentation.view.CartFragment;
import ru.renrevia.screen.cart.presentation.view.CartFragment_MembersInjector;
import ru.renrevia.screen.cart.presentation.view.CartRouter;
import ru.renrevia.screen.cart.presentation.view.VitaminsDialog;
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Component implementation; the only way to get one is builder(), then cartModule(...),
 * appComponent(...) and build().
 */
public final class DaggerCartComponent implements CartComponent {
  /**
   * Repository provider fields hold uncached adapters, so every get() asks the AppComponent again;
   * any sharing of repository instances is decided there, not here.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  /**
   * DoubleCheck-wrapped provider, so all consumers within one component instance receive the same
   * CartInteractor, built lazily on the first get().
   */
  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<BannersInteractor> provideBannersInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  /**
   * Cached like the interactors, so injecting two CartFragment instances with the same component
   * hands both the identical view model object.
   */
  private Provider<CartRootViewModel> provideViewModelProvider;

  private Provider<CartRouter> provideRouterProvider;

  /**
   * Only Builder.build calls this, and only after both arguments were checked non-null, so
   * initialize never sees a null module or parent component.
   */
  private DaggerCartComponent(CartModule cartModuleParam, AppComponent appComponentParam) {
    initialize(cartModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CartModule cartModuleParam,
      final AppComponent appComponentParam) {
    // The adapters are assigned before any factory that consumes them; moving a factory line above
    // the adapter it needs would pass a null provider into that factory.
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    // The cart item repository provider is shared by three factories: cart interactor, profile
    // interactor and product interactor.
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    // The shared preference provider feeds three factories: the cart, banners and profile
    // interactors.
    this.provideISharedPreferenceManagerProvider = new ISharedPreferenceManagerProvider(appComponentParam);
    // DoubleCheck.provider makes creation lazy and one-time: nothing in this chain runs until the
    // first get(), which is first triggered by injecting a fragment.
    this.provideCartInteractorProvider = DoubleCheck.provider(CartModule_ProvideCartInteractorFactory.create(cartModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideBannersInteractorProvider = DoubleCheck.provider(CartModule_ProvideBannersInteractorFactory.create(cartModuleParam, provideISharedPreferenceManagerProvider));
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.provideProfInteractorProvider = DoubleCheck.provider(CartModule_ProvideProfInteractorFactory.create(cartModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideProductCardRepositoryProvider = new ProductDetailRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(appComponentParam);
    // The product interactor takes seven repository providers, the most of any factory here. Four
    // of them are reused from earlier lines, so those fields must already be set.
    this.provideProductInteractorProvider = DoubleCheck.provider(CartModule_ProvideProductInteractorFactory.create(cartModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    this.provideFirebaseConfigRepositoryProvider = new FirebaseConfigRepositoryProvider(appComponentParam);
    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(CartModule_ProvideFirebaseConfigInteractorFactory.create(cartModuleParam, provideFirebaseConfigRepositoryProvider));
    // The view model depends on five cached interactors. Any other consumer of those interactors
    // in this component therefore shares the exact instances the view model holds.
    this.provideViewModelProvider = DoubleCheck.provider(CartModule_ProvideViewModelFactory.create(cartModuleParam, provideCartInteractorProvider, provideBannersInteractorProvider, provideProfInteractorProvider, provideProductInteractorProvider, provideFirebaseConfigInteractorProvider));
    // The router needs only the module, so its creation does not touch the AppComponent at all.
    this.provideRouterProvider = DoubleCheck.provider(CartModule_ProvideRouterFactory.create(cartModuleParam));
  }

  @Override
  public void inject(CartFragment cartFragment) {
    injectCartFragment(cartFragment);
  }

  @Override
  public void inject(VitaminsDialog vitaminsDialog) {
  }

  /**
   * The first call resolves the full graph. Getting the view model pulls its five interactors, and
   * each of those pulls its repositories from the AppComponent. Later calls reuse the cached
   * objects.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    // The view model is set before the router. Neither injection reads the other, so this order
    // carries no dependency.
    CartFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    CartFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on a null argument, and calling a setter again
   * replaces the earlier value. build throws IllegalStateException if either value was never set,
   * for example when appComponent(...) was skipped.
   */
  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CartComponent build() {
      Preconditions.checkBuilderRequirement(cartModule, CartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartComponent(cartModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Each get() delegates without caching, and a null
   * return becomes a NullPointerException carrying the given message.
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

  /**
   * The wait list repository adapter is passed to both the cart interactor and the product
   * interactor factories.
   */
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

  private static class ISharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ISharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The user repository adapter is passed to the profile interactor and the product interactor
   * factories.
   */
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
   * This adapter is stored in provideProductCardRepositoryProvider and calls
   * provideProductCardRepository. It is passed only to the product interactor factory.
   */
  private static class ProductDetailRepositoryProvider implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    ProductDetailRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the product interactor factory.
   */
  private static class CategoryListRepositoryProvider implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    CategoryListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The sole repository dependency of the Firebase config interactor factory. Since that
   * interactor is cached, this get() runs once per component, on the first view model creation.
   */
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
}
