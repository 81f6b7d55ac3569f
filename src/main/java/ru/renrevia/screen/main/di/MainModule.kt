/*
 * Builds the objects the main activity shares with its tabs. Every binding here is @PerActivity,
 * so one MainComponent creates each object at most once and hands the same instance to the
 * activity and to dependent components. The view models come from ViewModelProvider with the
 * activity as owner. The interactors built here feed them: six go into MainViewModel, and
 * BrandListInteractor goes into both brand view models.
 */
package ru.renrevia.screen.main.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.brandlist.domain.BrandListInteractor
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.main.domain.interactor.UpdateAppInteractor
import ru.renrevia.screen.main.presentation.router.MainRouter
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateInteractor
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateInteractorImpl
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateRepository
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * What the main activity and its tabs share: the activity's view models (kept by the activity's
 * ViewModelStore) and the interactors they use.
 */
@Module
class MainModule(private val activity: MainActivity) {

    /**
     * Returns the constructor's activity, so every consumer of MainActivity in this graph sees
     * that one instance.
     */
    @Provides
    @PerActivity
    fun provideMainActivity(): MainActivity = activity

    @Provides
    @PerActivity
    fun provideRouter(): MainRouter = MainRouter(activity)

    /**
     * MainViewModel's constructor order differs from these parameters: cart, push, update,
     * profile, Firebase config, then AutoDestReview. Keep the call below in that order when
     * changing either list.
     */
    @Provides
    @PerActivity
    fun provideVM(
        cartInteractor: CartInteractor,
        autoDestReviewInteractor: AutoDestReviewInteractor,
        profInteractor: ProfInteractor,
        pushInteractor: ProfPushHistoryInteractor,
        updateAppInteractor: UpdateAppInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor
    ): MainViewModel {
        // The factory runs only while the activity has no stored MainViewModel; a recreated
        // activity gets the one it had.
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The factory never looks at modelClass and only answers the MainViewModel request
            // made by get.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(
                cartInteractor, pushInteractor, updateAppInteractor, profInteractor,
                firebaseConfigInteractor, autoDestReviewInteractor
            ) as T
        }).get(MainViewModel::class.java)
    }

    @Provides
    @PerActivity
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor {
        // Exposed as the CartInteractor interface, so MainViewModel sees only the interface.
        // CartInteractorImpl gets four repositories and the preference manager.
        return CartInteractorImpl(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager)
    }

    /**
     * AutoDestReviewInteractor wraps its repository and goes into MainViewModel.
     */
    @Provides
    @PerActivity
    fun provideAutoDestReviewInteractor(repository: AutoDestReviewRepository): AutoDestReviewInteractor =
        AutoDestReviewInteractor(repository)

    /**
     * Binds PharmacyRateInteractorImpl under its interface type.
     */
    @Provides
    @PerActivity
    fun providePharmacyRateInteractor(repository: PharmacyRateRepository): PharmacyRateInteractor =
        PharmacyRateInteractorImpl(repository)

    @Provides
    @PerActivity
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ): ProfInteractor {
        // ProfInteractor takes the profile, cart-item, favourites and user repositories plus the
        // preference manager, in the constructor's order shown.
        return ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)
    }

    /**
     * The push history interactor also feeds MainViewModel.
     */
    @Provides
    @PerActivity
    fun providePushInteractor(repository: ProfPushHistoryRepository): ProfPushHistoryInteractor =
        ProfPushHistoryInteractor(repository)

    @Provides
    @PerActivity
    fun bindsUpdateAppInteractor(updateAppRepository: UpdateAppRepository): UpdateAppInteractor =
        UpdateAppInteractor(updateAppRepository)

    /**
     * Built once per MainComponent, and MainViewModel receives this instance.
     */
    @Provides
    @PerActivity
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)

    @Provides
    @PerActivity
    fun provideBrandListInteractor(repository: BrandRepository): BrandListInteractor = BrandListInteractor(repository)

    /** The brand list of the whole catalogue (no category), kept by the activity. */
    @Provides
    @PerActivity
    fun provideViewModel(interactor: BrandListInteractor, resourceManager: ResourceManager): BrandListViewModel {
        // The activity's store keeps one BrandListViewModel for this class key. Any fragment that
        // asks ViewModelProvider(activity) for this class therefore gets this instance instead of
        // a new one.
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // modelClass is ignored, and the cast matches because get requests BrandListViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BrandListViewModel(interactor, resourceManager, null) as T
        }).get(BrandListViewModel::class.java)
    }

    @Provides
    @PerActivity
    fun provideHorizontalViewModel(interactor: BrandListInteractor): BrandHorizontalListViewModel {
        // Same pattern as the vertical list: the factory builds BrandHorizontalListViewModel only
        // when the activity's store has none. Otherwise the stored one keeps its original
        // interactor.
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BrandHorizontalListViewModel(interactor) as T
        }).get(BrandHorizontalListViewModel::class.java)
    }
}
