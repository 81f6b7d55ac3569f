/*
 * Builds the object graph for the order details screen from an OrderDetailsModule and an
 * AppComponent. The Builder verifies that both are supplied, and the private constructor runs
 * initialize once. initialize chains module factories into DoubleCheck providers whose repository
 * inputs are small adapters that call AppComponent on demand. inject then reads the memoized view
 * model and router and writes them into an OrderDetailsFragment. No interactor, view model or
 * repository is obtained until the first inject, because the providers only build on get.
 */
package ru.renrevia.screen.orderdetails.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.orderdetails.presentation.router.OrderDetailsRouter;
import ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsFragment;
import ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsFragment_MembersInjector;
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  /**
   * This is kept as a field because the same memoized provider is also passed into the view model
   * factory, so the component builds at most one order list interactor.
   */
  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  /**
   * This is kept as a field for the same reason as the order list interactor provider: it is
   * reused as an input to the view model factory and memoized per component.
   */
  private Provider<CartInteractor> provideCartInteractorProvider;

  /**
   * This provider is memoized, so every fragment injected through one component instance receives
   * the same OrderDetailsViewModel.
   */
  private Provider<OrderDetailsViewModel> provideViewModelProvider;

  /**
   * The router provider is memoized per component and depends only on the module, with no
   * AppComponent lookups.
   */
  private Provider<OrderDetailsRouter> provideRouterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected missing arguments.
   */
  private DaggerOrderDetailsComponent(OrderDetailsModule orderDetailsModuleParam,
      AppComponent appComponentParam) {

    initialize(orderDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OrderDetailsModule orderDetailsModuleParam,
      final AppComponent appComponentParam) {

    // This assignment must stay before the view model provider is built below, because that
    // factory captures this field's current value; moving it later would hand the factory null.
    // The repository and the preferences reach the interactor through adapters that call
    // AppComponent on each get.
    this.provideOrderListInteractorProvider = DoubleCheck.provider(
        OrderDetailsModule_ProvideOrderListInteractorFactory.create(
            orderDetailsModuleParam,
            new ru_renrevia_dagger_AppComponent_provideOrderListRepository(appComponentParam),
            new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam)));

    // This must also be assigned before the view model provider is built. The cart interactor
    // draws on five AppComponent dependencies. Its preferences adapter is a separate object from
    // the one given to the order list interactor, although both call the same AppComponent method.
    this.provideCartInteractorProvider = DoubleCheck.provider(
        OrderDetailsModule_ProvideCartInteractorFactory
            .create(
                orderDetailsModuleParam,
                new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam),
                new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam),
                new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam),
                new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam),
                new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam)));

    // The view model factory takes four interactor providers. The product and city providers are
    // created inline and held only inside this factory, so nothing else in the component can reach
    // them. Because the outer DoubleCheck calls the factory at most once, each inner interactor is
    // built at most once per component.
    this.provideViewModelProvider = DoubleCheck.provider(
        OrderDetailsModule_ProvideViewModelFactory.create(
            orderDetailsModuleParam,
            provideOrderListInteractorProvider,
            DoubleCheck.provider(
                OrderDetailsModule_ProvideProductInteractorFactory.create(
                    orderDetailsModuleParam,
                    new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponentParam),
                    new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam),
                    new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam),
                    new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam),
                    new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam),
                    new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam),
                    new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam))),
            provideCartInteractorProvider,
            DoubleCheck.provider(
                OrderDetailsModule_ProvideCityInteractorFactory.create(
                    orderDetailsModuleParam,
                    new ru_renrevia_dagger_AppComponent_provideCityRepository(appComponentParam)))));

    // This provider has no AppComponent dependency and no dependency on the other fields, so its
    // position in initialize does not matter.
    this.provideRouterProvider = DoubleCheck.provider(
        OrderDetailsModule_ProvideRouterFactory.create(orderDetailsModuleParam));
  }

  @Override
  public void inject(OrderDetailsFragment fragment) {
    // The fragment is modified in place; the helper returns that same instance.
    injectOrderDetailsFragment(fragment);
  }

  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    // The view model is resolved first. Its first get builds every interactor and makes the
    // AppComponent lookups they need, so a null from AppComponent surfaces here as a
    // NullPointerException before the router is set.
    OrderDetailsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    OrderDetailsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Both dependencies are required. The setters reject null immediately and build rejects any
   * dependency that was never set, so the component never receives a null argument.
   */
  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      // checkNotNull throws a NullPointerException on null. Calling the setter a second time
      // overwrites the earlier module.
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(orderDetailsModule, OrderDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailsComponent(orderDetailsModule, appComponent);
    }
  }

  /**
   * Each nested class below turns one AppComponent method into a Provider. get calls through on
   * every invocation without caching and converts a null result into a NullPointerException
   * carrying this message. Caching happens only in the DoubleCheck around the interactor that
   * consumes the Provider. This adapter feeds the cart interactor alone.
   */
  private static class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider<CartRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Two instances of this adapter are created, one for the cart interactor and one for the product
   * interactor.
   */
  private static class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter feeds only the city interactor factory.
   */
  private static class ru_renrevia_dagger_AppComponent_provideCityRepository implements Provider<CityRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCityRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCityRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is used only by the product interactor factory.
   */
  private static class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is used only by the product interactor factory.
   */
  private static class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is used only by the product interactor factory.
   */
  private static class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Two instances of this adapter are created, one for the cart interactor and one for the product
   * interactor.
   */
  private static class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is instantiated twice, once for the cart interactor and once for the product
   * interactor.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Provider type is ProductDetailRepository, while the AppComponent method it calls is
   * provideProductCardRepository. The product interactor factory receives it as its first
   * repository.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is instantiated twice, for the order list and cart interactors, and each instance
   * calls AppComponent separately.
   */
  private static class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter feeds only the order list interactor factory.
   */
  private static class ru_renrevia_dagger_AppComponent_provideOrderListRepository implements Provider<OrderListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideOrderListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideOrderListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
