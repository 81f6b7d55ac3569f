/*
 * Builds the dependency graph for the favorite-list content fragment and injects a view model and
 * a router into it. Builder collects a FavoriteListContentModule and an AppComponent, and build
 * checks both before calling the private constructor. The constructor runs initialize, which
 * creates twelve adapters that forward to AppComponent provision methods. Initialize also creates
 * nine module factories, each placed behind a CachedProvider unless it already is one.
 * Dependencies flow from repositories into seven interactor providers, and from those into the
 * view model provider, while the router factory needs only the module. inject then reads the view
 * model provider first and the router provider second.
 */
package ru.renrevia.screen.favoritelistcontent.di;

import caching.CachedProvider;

import javax.inject.Provider;

import checks.Preconditions;

import java.util.Objects;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favoritelistcontent.presentation.router.FavoriteListContentRouter;
import ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentFragment;
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Of the twenty-one provider fields, twelve delegate to the AppComponent and nine wrap module
 * factories. The shared repository fields are handed to several factories at once, so they are the
 * same provider objects in each.
 */
public final class DaggerFavoriteListContentComponent implements FavoriteListContentComponent {
    /**
     * Read by two factories: the favorites interactor factory and the product interactor factory.
     */
    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;
    private Provider<FavoritesInteractor> provideInteractorProvider;
    private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;
    private Provider<ProductsRepository> provideProductsRepositoryProvider;
    /**
     * Read by three factories: product interactor, prof interactor and cart interactor.
     */
    private Provider<CartItemRepository> provideCartItemRepositoryProvider;
    private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<WaitListRepository> provideWaitListRepositoryProvider;
    private Provider<ProductInteractor> provideProductInteractorProvider;
    private Provider<ProfRepository> provideProfRepositoryProvider;
    /**
     * Read by two factories: prof interactor and cart interactor.
     */
    private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;
    private Provider<ProfInteractor> provideProfInteractorProvider;
    private Provider<CityRepository> provideCityRepositoryProvider;
    private Provider<CityInteractor> provideCityInteractorProvider;
    private Provider<CartRepository> provideCartRepositoryProvider;
    private Provider<CartInteractor> provideCartInteractorProvider;
    private Provider<WaitListInteractor> provideWaitListInteractorProvider;
    private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;
    private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;
    /**
     * Built from all seven interactor providers, so the first get on it causes every interactor
     * provider to be asked.
     */
    private Provider<FavoriteListContentViewModel> provideViewModuleProvider;
    private Provider<FavoriteListContentRouter> provideRouterProvider;

    /**
     * Adapts one AppComponent provision method to Provider and keeps no state besides the
     * AppComponent. Every get forwards the call again, and the value passes through
     * checkNotNullFromComponent before being returned.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            FavoritesRepository repository = appComponent.provideFavoritesRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read only by the product interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            ProductDetailRepository repository = appComponent.provideProductCardRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read by the product interactor factory and the cart interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            ProductsRepository repository = appComponent.provideProductsRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * The cart item repository adapter; see the field comment for its three consumers.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            CartItemRepository repository = appComponent.provideCartItemRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read only by the product interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            CategoryListRepository repository = appComponent.provideCategoryListRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read by the product interactor factory and the prof interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            UserRepository repository = appComponent.provideUserRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read by three factories: product interactor, cart interactor and wait-list interactor.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            WaitListRepository repository = appComponent.provideWaitListRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read only by the prof interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            ProfRepository repository = appComponent.provideProfRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Forwards the shared preference manager rather than a repository. Its two consumers are the
     * prof and cart interactor factories.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
            Preconditions.checkNotNullFromComponent(manager);
            return manager;
        }
    }

    /**
     * Read only by the city interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCityRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCityRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            CityRepository repository = appComponent.provideCityRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Distinct from the cart item repository adapter; read only by the cart interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            CartRepository repository = appComponent.provideCartRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Read only by the firebase config interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Object get() {
            FirebaseConfigRepository repository = appComponent.provideFirebaseConfigRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Private, so Builder.build is the only caller, and every field is assigned before the
     * instance escapes.
     */
    private DaggerFavoriteListContentComponent(FavoriteListContentModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    @Override
    public void inject(FavoriteListContentFragment fragment) {
        injectFavoriteListContentFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(FavoriteListContentModule module, AppComponent appComponent) {
        this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponent);
        // Module factories are wrapped in a caching provider unless they already are one
        Provider interactorFactory = new FavoriteListContentModule_ProvideInteractorFactory(module, this.provideFavoritesRepositoryProvider);
        // The conditional yields a raw Provider. Assigning it to the typed field compiles only
        // through raw types, which is why this method suppresses unchecked warnings.
        this.provideInteractorProvider = !(interactorFactory instanceof CachedProvider) ? new CachedProvider<>(interactorFactory) : interactorFactory;
        this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponent);
        this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponent);
        this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponent);
        this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponent);
        this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponent);
        this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponent);
        // Arguments are positional and must match the factory's constructor: product card,
        // products, cart item, favorites, category list, user, wait list.
        Provider productInteractorFactory = new FavoriteListContentModule_ProvideProductInteractorFactory(module, this.provideProductCardRepositoryProvider, this.provideProductsRepositoryProvider, this.provideCartItemRepositoryProvider, this.provideFavoritesRepositoryProvider, this.provideCategoryListRepositoryProvider, this.provideUserRepositoryProvider, this.provideWaitListRepositoryProvider);
        this.provideProductInteractorProvider = !(productInteractorFactory instanceof CachedProvider) ? new CachedProvider<>(productInteractorFactory) : productInteractorFactory;
        // The prof repository and preference manager adapters are created here, just before the
        // prof interactor factory, their first consumer.
        this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponent);
        this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponent);
        // Takes the prof repository, cart item repository, preference manager and user repository,
        // in that order.
        Provider profInteractorFactory = new FavoriteListContentModule_ProvideProfInteractorFactory(module, this.provideProfRepositoryProvider, this.provideCartItemRepositoryProvider, this.provideISharedPreferenceManagerProvider, this.provideUserRepositoryProvider);
        this.provideProfInteractorProvider = !(profInteractorFactory instanceof CachedProvider) ? new CachedProvider<>(profInteractorFactory) : profInteractorFactory;
        this.provideCityRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCityRepository(appComponent);
        // Takes only the city repository provider.
        Provider cityInteractorFactory = new FavoriteListContentModule_ProvideCityInteractorFactory(module, this.provideCityRepositoryProvider);
        this.provideCityInteractorProvider = !(cityInteractorFactory instanceof CachedProvider) ? new CachedProvider<>(cityInteractorFactory) : cityInteractorFactory;
        this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponent);
        // Takes the cart repository, cart item repository, wait-list repository, products
        // repository and preference manager, in that order.
        Provider cartInteractorFactory = new FavoriteListContentModule_ProvideCartInteractorFactory(module, this.provideCartRepositoryProvider, this.provideCartItemRepositoryProvider, this.provideWaitListRepositoryProvider, this.provideProductsRepositoryProvider, this.provideISharedPreferenceManagerProvider);
        this.provideCartInteractorProvider = !(cartInteractorFactory instanceof CachedProvider) ? new CachedProvider<>(cartInteractorFactory) : cartInteractorFactory;
        // Reuses the wait-list repository adapter assigned earlier, so no new adapter is needed.
        Provider waitListInteractorFactory = new FavoriteListContentModule_ProvideWaitListInteractorFactory(module, this.provideWaitListRepositoryProvider);
        this.provideWaitListInteractorProvider = !(waitListInteractorFactory instanceof CachedProvider) ? new CachedProvider<>(waitListInteractorFactory) : waitListInteractorFactory;
        this.provideFirebaseConfigRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(appComponent);
        Provider firebaseConfigInteractorFactory = new FavoriteListContentModule_ProvideFirebaseConfigInteractorFactory(module, this.provideFirebaseConfigRepositoryProvider);
        this.provideFirebaseConfigInteractorProvider = !(firebaseConfigInteractorFactory instanceof CachedProvider) ? new CachedProvider<>(firebaseConfigInteractorFactory) : firebaseConfigInteractorFactory;
        // Receives the wrapped interactor providers in a fixed order: favorites, product, prof,
        // city, cart, wait list, firebase config. Swapping two of them would break the match with
        // the factory constructor.
        Provider viewModuleFactory = new FavoriteListContentModule_ProvideViewModuleFactory(module, this.provideInteractorProvider, this.provideProductInteractorProvider, this.provideProfInteractorProvider, this.provideCityInteractorProvider, this.provideCartInteractorProvider, this.provideWaitListInteractorProvider, this.provideFirebaseConfigInteractorProvider);
        this.provideViewModuleProvider = !(viewModuleFactory instanceof CachedProvider) ? new CachedProvider<>(viewModuleFactory) : viewModuleFactory;
        // Depends on the module alone, so it could sit anywhere in initialize; it is assigned
        // last.
        Provider routerFactory = new FavoriteListContentModule_ProvideRouterFactory(module);
        this.provideRouterProvider = !(routerFactory instanceof CachedProvider) ? new CachedProvider<>(routerFactory) : routerFactory;
    }

    private FavoriteListContentFragment injectFavoriteListContentFragment(FavoriteListContentFragment instance) {
        // Reading the view model first walks the whole interactor and repository chain, and the
        // router is read after that. A throw from any link leaves both fields unset.
        instance.viewModel = this.provideViewModuleProvider.get();
        instance.router = this.provideRouterProvider.get();
        return instance;
    }
    /**
     * Has a public constructor and no static factory method, so callers create it directly. Each
     * setter returns this for chaining.
     */
    public static final class Builder {
        private FavoriteListContentModule favoriteListContentModule;
        private AppComponent appComponent;

        public Builder() {
        }

        /**
         * Accepts null without complaint; a missing module is caught only in build.
         */
        public Builder setFavoriteListContentModule(FavoriteListContentModule favoriteListContentModule) {
            this.favoriteListContentModule = favoriteListContentModule;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException from Objects.requireNonNull.
            Objects.requireNonNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Both inputs pass through checkBuilderRequirement, module first, before a component is
         * constructed.
         */
        public FavoriteListContentComponent build() {
            Preconditions.checkBuilderRequirement(favoriteListContentModule, FavoriteListContentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build makes a new component with its own provider wrappers, so components
            // built separately share nothing except the AppComponent.
            return new DaggerFavoriteListContentComponent(favoriteListContentModule, appComponent);
        }
    }
}
