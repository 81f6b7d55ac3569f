/*
 * Supplies the branch screen's dependencies inside a per-activity Dagger scope: a branch
 * interactor over the repository, a cart interactor built from five injected collaborators, and
 * the branch view model. The screen name and activity given to the constructor are used only by
 * the view model provider. The view model is not constructed directly but fetched through the
 * activity's ViewModelProvider, with a factory that closes over the injected interactors.
 */
package ru.renrevia.branch.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.PermissionWrapperActivity
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.branch.domain.BranchInteractor
import ru.renrevia.branch.domain.BranchInteractorImpl
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.branch.presentation.viewmodel.BranchViewModel
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

@Module
class BranchModule(
    private val screen: String,
    private val activity: BaseActivity
) {

    /**
     * The scope keeps one interactor per component instance, so the view model provider receives
     * this same object.
     */
    @PerActivity
    @Provides
    fun provideBranchInteractor(branchRepository: BranchRepository): BranchInteractor {
        return BranchInteractorImpl(branchRepository)
    }

    /**
     * Combines the three repositories, the product repository and the preference manager without
     * changing them; the scope gives one cart interactor per component.
     */
    @PerActivity
    @Provides
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager : ISharedPreferenceManager
    ): CartInteractor {
        return CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager
        )
    }

    @PerActivity
    @Provides
    fun provideBranchViewModel(
        interactor: BranchInteractor,
        cartInteractor: CartInteractor,
        locationWrapper: LocationWrapper
    ): BranchViewModel {
        // The view model lives in the activity's store, so a recreated activity gets the stored
        // instance and the factory runs only when none exists.
        return ViewModelProviders.of(
            activity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns a BranchViewModel; the
                // unchecked cast holds because the only get call below asks for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The screen and activity come from the module's constructor, while the
                    // interactors and location wrapper are the provider method's injected
                    // parameters.
                    return BranchViewModel(
                        screen = screen,
                        interactor = interactor,
                        cartInteractor = cartInteractor,
                        locationWrapper = locationWrapper,
                        permissionWrapper = PermissionWrapperActivity(activity)
                    ) as T
                }
            }
        ).get(BranchViewModel::class.java)
    }
}
