/*
 * Assembles the dependency graph for the favorite-list-add bottom sheet and injects it into the
 * fragment. Builder collects a FavoriteListAddModule and an AppComponent, and build rejects a
 * missing one. The private constructor then runs initialize, which creates seven adapters that
 * pull repositories from the AppComponent, and three module factories wrapped by DoubleCheck. Each
 * wrapped factory runs at most once per component instance. inject fills only the fragment's
 * viewModel field. The first get on the view model provider creates the interactors and the view
 * model, and reads the repositories they need from the AppComponent.
 */
package ru.renrevia.screen.favoritelistadd.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favoritelistadd.presentation.view.FavoriteListAddBottomSheetDialogFragment;
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * The three DoubleCheck-backed fields hold values scoped to one component instance. The seven
 * repository fields only delegate to the AppComponent and keep nothing between calls.
 */
public final class DaggerFavoriteListAddComponent implements FavoriteListAddComponent {
    /**
     * This one provider feeds two factories, the favorites interactor factory and the product
     * interactor factory.
     */
    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;
    private Provider<FavoritesInteractor> provideInteractorProvider;
    private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;
    private Provider<ProductsRepository> provideProductsRepositoryProvider;
    private Provider<CartItemRepository> provideCartItemRepositoryProvider;
    private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<WaitListRepository> provideWaitListRepositoryProvider;
    private Provider<ProductInteractor> provideProductInteractorProvider;
    private Provider<FavoriteListAddViewModel> provideViewModelProvider;


    /**
     * Adapts one AppComponent provision method to Provider without caching it, so every get asks
     * the AppComponent again. Whether repeated calls return the same instance depends on the
     * AppComponent.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        //productDetailRepository - productCardRepository
        @Override
        public Object get() {
            ProductDetailRepository repository = this.appComponent.provideProductCardRepository();
            // If the AppComponent returns null, Dagger's check throws a NullPointerException here,
            // before null can reach a module factory.
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * The other repository adapters follow the same pattern: delegate, null-check, return. This
     * one feeds both interactor factories.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            FavoritesRepository repository = this.appComponent.provideFavoritesRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Consumed only by the product interactor factory, like the category-list, user and wait-list
     * adapters below.
     */
    public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            CartItemRepository repository = this.appComponent.provideCartItemRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            CategoryListRepository repository = this.appComponent.provideCategoryListRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            ProductsRepository repository = this.appComponent.provideProductsRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            UserRepository repository = this.appComponent.provideUserRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider {
        private final AppComponent appComponent;

        public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            WaitListRepository repository = this.appComponent.provideWaitListRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * The constructor is private, so this builder is the only way to obtain an instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * All providers are assigned in initialize before the constructor returns, so inject can never
     * see an unset field.
     */
    private DaggerFavoriteListAddComponent(FavoriteListAddModule favoriteListAddModule, AppComponent appComponent) {
        initialize(favoriteListAddModule, appComponent);
    }

    @Override
    public void inject(FavoriteListAddBottomSheetDialogFragment favoriteListAddBottomSheetDialogFragment) {
        injectFavoriteListAddBottomSheetDialogFragment(favoriteListAddBottomSheetDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(FavoriteListAddModule favoriteListAddModule, AppComponent appComponent) {
        // Assigned first because the interactor factory on the next lines reads this field.
        this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponent);
        // Module factories are wrapped in a caching provider unless they already are one
        Provider interactorFactory = new FavoriteListAddModule_ProvideInteractorFactory(favoriteListAddModule, this.provideFavoritesRepositoryProvider);
        // DoubleCheck calls the factory on the first get only, under double-checked locking, and
        // returns the stored result afterwards. If the argument is already a DoubleCheck, it is
        // returned unwrapped.
        this.provideInteractorProvider = DoubleCheck.provider(interactorFactory);
        // The six repository adapters below exist solely as inputs to the product interactor
        // factory.
        this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponent);
        this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponent);
        this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponent);
        this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponent);
        this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponent);
        this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponent);
        // Arguments are positional and must match the factory constructor: product card, products,
        // cart item, favorites, category list, user, wait list. The favorites provider is the same
        // object given to the interactor factory.
        Provider productInteractorFactory = new FavoriteListAddModule_ProvideProductInteractorFactory(favoriteListAddModule, this.provideProductCardRepositoryProvider, this.provideProductsRepositoryProvider, this.provideCartItemRepositoryProvider, this.provideFavoritesRepositoryProvider, this.provideCategoryListRepositoryProvider, this.provideUserRepositoryProvider, this.provideWaitListRepositoryProvider);
        this.provideProductInteractorProvider = DoubleCheck.provider(productInteractorFactory);
        // Receives the cached interactor providers, not the raw factories, so the view model gets
        // the same interactor instances as any other consumer of this component.
        Provider viewModelFactory = new FavoriteListAddModule_ProvideViewModelFactory(favoriteListAddModule, this.provideInteractorProvider, this.provideProductInteractorProvider);
        this.provideViewModelProvider = DoubleCheck.provider(viewModelFactory);
    }

    private FavoriteListAddBottomSheetDialogFragment injectFavoriteListAddBottomSheetDialogFragment(FavoriteListAddBottomSheetDialogFragment favoriteListAddBottomSheetDialogFragment) {
        // The first call here runs the whole chain. The view model factory asks for both
        // interactors, and each interactor factory pulls its repositories from the AppComponent.
        // Later calls return the cached view model.
        favoriteListAddBottomSheetDialogFragment.viewModel = this.provideViewModelProvider.get();
        return favoriteListAddBottomSheetDialogFragment;
    }

    /**
     * Collects the two required inputs. Setters may run in any order and may be repeated, in which
     * case the last value wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private FavoriteListAddModule favoriteListAddModule;

        public Builder() {
        }

        /**
         * Unlike appComponent, a null module is not rejected here; it fails only when build checks
         * it.
         */
        public Builder favoriteListAddModule(FavoriteListAddModule favoriteListAddModule) {
            this.favoriteListAddModule = favoriteListAddModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws a NullPointerException at once, not later in build.
            Objects.requireNonNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public  FavoriteListAddComponent build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException naming the class when
            // the value was never set. The module is checked before the AppComponent.
            Preconditions.checkBuilderRequirement(this.favoriteListAddModule, FavoriteListAddModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // Each build creates a fresh component with its own DoubleCheck caches. Two builds
            // from one Builder therefore yield two distinct view models.
            return new  DaggerFavoriteListAddComponent( this.favoriteListAddModule,  this.appComponent);
        }
    }

}
