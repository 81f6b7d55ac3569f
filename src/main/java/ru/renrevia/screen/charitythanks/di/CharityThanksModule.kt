/*
 * Supplies the thanks sheet's router and view model, both built around the one dialog fragment
 * passed in and kept once per fragment scope.
 */
package ru.renrevia.screen.charitythanks.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.charitythanks.presentation.router.CharityThanksRouter
import ru.renrevia.screen.charitythanks.presentation.view.CharityThanksBottomSheetDialogFragment
import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel

@Module
class CharityThanksModule(private val dialogFragment: CharityThanksBottomSheetDialogFragment) {

    @Provides
    @PerFragment
    fun provideRouter() = CharityThanksRouter(dialogFragment)

    @Provides
    @PerFragment
    fun provideViewModel(): CharityThanksViewModel {
        // The factory ignores modelClass and always builds CharityThanksViewModel, so it is only
        // valid for that class.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                CharityThanksViewModel() as T
        }
        // Keying to the fragment's viewModelStore returns the instance already stored for this
        // fragment, and the factory runs only when none exists.
        return ViewModelProvider(dialogFragment.viewModelStore, viewModelFactory)
            .get(CharityThanksViewModel::class.java)
    }

}
