/*
 * Supplies the dialog's CartInfoViewModel to Dagger, building it from three interactors through a
 * ViewModelProvider tied to the dialog fragment passed in the constructor. That fragment owns the
 * ViewModelStore, so the model is kept across configuration changes for as long as the fragment's
 * store lives.
 */
package ru.renrevia.screen.cartinfo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel
import ru.renrevia.screen.cartinfo.view.CartInfoBottomSheetDialogFragment
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor

@Module
class CartInfoModule(private val dialogFragment: CartInfoBottomSheetDialogFragment) {

    /**
     * PerFragment scope gives every injection within one component the same instance. The
     * interactors reach the model only when the factory creates it; if the store already holds a
     * model, the ones passed here are not used.
     */
    @PerFragment
    @Provides
    fun provideViewModel(
        cartInteractor: CartInteractor,
        cartShareInfoInteractor: CartShareInfoInteractor,
        profInteractor: ProfInteractor
    ): CartInfoViewModel {
        val factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds CartInfoViewModel; the unchecked cast holds
            // only because the provider below requests that exact class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CartInfoViewModel(
                    cartInteractor,
                    cartShareInfoInteractor,
                    profInteractor
                ) as T
            }
        }
        // Reuses the model kept in the dialog's ViewModelStore, creating it on first request
        return ViewModelProvider(dialogFragment, factory)[CartInfoViewModel::class.java]
    }
}
