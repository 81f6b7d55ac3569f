/*
 * Assembles the object graph for NewRenreviaFragment once, at construction: initialize wraps
 * AppComponent's repository getters as Providers, passes them to the module's interactor
 * factories, and passes those to the view model factory. Interactor and view model providers are
 * wrapped in DoubleCheck, so each yields a single instance per component, while the repository
 * adapters call AppComponent on every get(). Nothing is created until inject asks for the view
 * model, which then pulls the interactors and repositories through the chain. Instances are made
 * through Builder, which requires both the module and AppComponent.
 */
package ru.renrevia.screen.aptekanew.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.aptekanew.presentation.view.NewRenreviaFragment;
import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel;
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;
import ru.renrevia.screen.main.domain.repository.BannersRepository;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Builds the objects NewRenreviaFragment needs from a NewRenreviaModule and the app-wide AppComponent.
 * Repositories are taken from AppComponent, while interactors and the view model come from the
 * module's factories.
 */
public final class DaggerNewRenreviaComponent implements NewRenreviaComponent {
    /**
     * Repository and preference providers are plain adapters over AppComponent; the interactor and
     * view model providers hold DoubleCheck wrappers, so each caches its first result for the life
     * of this component.
     */
    private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

    private Provider<BannersRepository> provideBannersRepositoryProvider;

    private Provider<BannersInteractor> provideBannersInteractorProvider;

    private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

    private Provider<CategoryListInteractor> provideCategoryListInteractorProvider;

    private Provider<ProfRepository> provideProfRepositoryProvider;

    private Provider<CartItemRepository> provideCartItemRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ProfInteractor> provideProfInteractorProvider;

    private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

    private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

    private Provider<OrderListRepository> provideOrderListRepositoryProvider;

    private Provider<OrderListInteractor> provideOrderListInteractorProvider;

    private Provider<NewRenreviaViewModel> provideNewRenreviaViewModelProvider;

    /**
     * Private, so instances come only from Builder.build, which passes both inputs to Preconditions.b before
     * calling this.
     */
    private DaggerNewRenreviaComponent(
            NewRenreviaModule newRenreviaModuleParam, AppComponent appComponentParam) {
        // All providers are built here, and no field is assigned again afterwards, so the graph is
        // fixed once the constructor returns.
        initialize(newRenreviaModuleParam, appComponentParam);
    }

    /**
     * Order matters: each factory captures the provider fields as they are when it is constructed,
     * so every provider a factory takes must be assigned above it; moving a factory earlier would
     * hand it a null provider that fails only when get() runs.
     */
    private void initialize(
            final NewRenreviaModule newRenreviaModuleParam, final AppComponent appComponentParam) {
        // Created first because three consumers take it: the banners interactor factory, the prof
        // interactor factory and the view model factory.
        this.provideISharedPreferenceManagerProvider =
                new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
        // Together with the preference manager, this is all the banners interactor factory needs.
        this.provideBannersRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideBannersRepository(appComponentParam);
        // Kept as the raw type Provider so that the instanceof check below can store either the factory
        // itself or its DoubleCheck wrapper in the typed field.
        Provider bannersInteractorFactory =
                new NewRenreviaModule_ProvideBannersInteractorFactory(
                        newRenreviaModuleParam,
                        provideISharedPreferenceManagerProvider,
                        provideBannersRepositoryProvider);
        // Each factory is wrapped in a caching provider unless it already is one.
        this.provideBannersInteractorProvider =
                bannersInteractorFactory instanceof DoubleCheck
                        ? bannersInteractorFactory
                        : DoubleCheck.provider(bannersInteractorFactory);
        // The category list interactor depends only on this repository, which is fetched from
        // AppComponent when the cached interactor is first requested.
        this.provideCategoryListRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam);
        Provider categoryListInteractorFactory =
                new NewRenreviaModule_ProvideCategoryListInteractorFactory(
                        newRenreviaModuleParam, provideCategoryListRepositoryProvider);
        this.provideCategoryListInteractorProvider =
                categoryListInteractorFactory instanceof DoubleCheck
                        ? categoryListInteractorFactory
                        : DoubleCheck.provider(categoryListInteractorFactory);
        // Prof, cart item and user repositories are set up together because the prof interactor
        // factory below takes all three, plus the preference manager.
        this.provideProfRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
        this.provideCartItemRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
        this.provideUserRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
        Provider profInteractorFactory =
                new NewRenreviaModule_ProvideProfInteractorFactory(
                        newRenreviaModuleParam,
                        provideProfRepositoryProvider,
                        provideCartItemRepositoryProvider,
                        provideISharedPreferenceManagerProvider,
                        provideUserRepositoryProvider);
        this.provideProfInteractorProvider =
                profInteractorFactory instanceof DoubleCheck
                        ? profInteractorFactory
                        : DoubleCheck.provider(profInteractorFactory);
        // Firebase config and order list follow the same pattern: one AppComponent adapter feeding
        // one cached interactor.
        this.provideFirebaseConfigRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(appComponentParam);
        Provider firebaseConfigInteractorFactory =
                new NewRenreviaModule_ProvideFirebaseConfigInteractorFactory(
                        newRenreviaModuleParam, provideFirebaseConfigRepositoryProvider);
        this.provideFirebaseConfigInteractorProvider =
                firebaseConfigInteractorFactory instanceof DoubleCheck
                        ? firebaseConfigInteractorFactory
                        : DoubleCheck.provider(firebaseConfigInteractorFactory);
        this.provideOrderListRepositoryProvider =
                new ru_renrevia_dagger_AppComponent_provideOrderListRepository(appComponentParam);
        Provider orderListInteractorFactory =
                new NewRenreviaModule_ProvideOrderListInteractorFactory(
                        newRenreviaModuleParam, provideOrderListRepositoryProvider);
        this.provideOrderListInteractorProvider =
                orderListInteractorFactory instanceof DoubleCheck
                        ? orderListInteractorFactory
                        : DoubleCheck.provider(orderListInteractorFactory);
        // Receives the cached interactor providers, not the interactors themselves; because this
        // factory is also wrapped in DoubleCheck, the module's provideNewRenreviaViewModel is
        // reached only for the first successful request.
        Provider newRenreviaViewModelFactory =
                new NewRenreviaModule_ProvideNewRenreviaViewModelFactory(
                        newRenreviaModuleParam,
                        provideBannersInteractorProvider,
                        provideCategoryListInteractorProvider,
                        provideProfInteractorProvider,
                        provideFirebaseConfigInteractorProvider,
                        provideOrderListInteractorProvider,
                        provideISharedPreferenceManagerProvider);
        // This wrapper is what makes the injected view model shared; without it each inject would
        // build a new view model, although the cached interactors would still be reused.
        this.provideNewRenreviaViewModelProvider =
                newRenreviaViewModelFactory instanceof DoubleCheck
                        ? newRenreviaViewModelFactory
                        : DoubleCheck.provider(newRenreviaViewModelFactory);
    }

    /**
     * Assigns the field directly, so viewModel in NewRenreviaFragment must be public: the fragment
     * is in another package. Each call runs get() again on the view model provider.
     */
    @Override
    public void inject(NewRenreviaFragment newRenreviaFragment) {
        // The first call triggers the whole chain: the view model, five interactors and their
        // repositories. Because the provider is a DoubleCheck, later calls, even with another
        // fragment instance, assign that same view model.
        newRenreviaFragment.viewModel = provideNewRenreviaViewModelProvider.get();
    }

    /**
     * Each nested adapter turns one AppComponent getter into a Provider; the getter is called on
     * every get(), not in the constructor, and the result is not cached here.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideBannersRepository
            implements Provider<BannersRepository> {
        private final AppComponent appComponent;

        /**
         * Stores the component without calling it, so building the graph does no repository work.
         */
        public ru_renrevia_dagger_AppComponent_provideBannersRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BannersRepository get() {
            BannersRepository repository = appComponent.provideBannersRepository();
            // Throws NullPointerException if AppComponent returns null, so a missing repository
            // surfaces at this call instead of later inside an interactor.
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Read only by the category list interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository
            implements Provider<CategoryListRepository> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CategoryListRepository get() {
            CategoryListRepository repository = appComponent.provideCategoryListRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Read only by the prof interactor factory, together with the cart item and user adapters
     * below.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideProfRepository
            implements Provider<ProfRepository> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ProfRepository get() {
            ProfRepository repository = appComponent.provideProfRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Read only by the prof interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository
            implements Provider<CartItemRepository> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CartItemRepository get() {
            CartItemRepository repository = appComponent.provideCartItemRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Read only by the prof interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideUserRepository
            implements Provider<UserRepository> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserRepository get() {
            UserRepository repository = appComponent.provideUserRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Feeds only the firebase config interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository
            implements Provider<FirebaseConfigRepository> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseConfigRepository get() {
            FirebaseConfigRepository repository = appComponent.provideFirebaseConfigRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Feeds only the order list interactor factory.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideOrderListRepository
            implements Provider<OrderListRepository> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideOrderListRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OrderListRepository get() {
            OrderListRepository repository = appComponent.provideOrderListRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * The one adapter with three consumers; it is not wrapped in DoubleCheck, so every factory
     * get() that needs it calls AppComponent again.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager
            implements Provider<ISharedPreferenceManager> {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ISharedPreferenceManager get() {
            ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Both newRenreviaModule and appComponent must be set before build() is called. Calling a setter
     * again replaces the earlier value, and only the last one is used.
     */
    public static final class Builder {
        private NewRenreviaModule newRenreviaModule;

        /**
         * Must be non-null by build(); setAppComponent already refuses null.
         */
        private AppComponent appComponent;

        public Builder() {}

        /**
         * Both checks run before construction, so a half-configured builder never produces a
         * component; for example, calling build() after only setAppComponent throws
         * IllegalStateException naming NewRenreviaModule.
         */
        public NewRenreviaComponent build() {
            Preconditions.checkBuilderRequirement(newRenreviaModule, NewRenreviaModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() returns a new component with its own DoubleCheck caches, so a view
            // model is shared only among fragments injected by the same component.
            return new DaggerNewRenreviaComponent(newRenreviaModule, appComponent);
        }

        /**
         * A null module is stored as is and first reaches Preconditions.b when build() runs.
         */
        public Builder newRenreviaModule(NewRenreviaModule newRenreviaModule) {
            this.newRenreviaModule = newRenreviaModule;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Unlike the module setter, this one rejects null at once with NullPointerException,
            // so build() never receives a null AppComponent through this path.
            this.appComponent = Objects.requireNonNull(appComponent);
            return this;
        }
    }
}
