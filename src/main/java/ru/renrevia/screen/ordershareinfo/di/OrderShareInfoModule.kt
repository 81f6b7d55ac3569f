/*
 * Supplies the order share sheet's interactor and view model. It takes the order info string and
 * the owning fragment as constructor arguments because neither can be injected. The view model
 * comes from a ViewModelProvider bound to that fragment, so an existing instance in the fragment's
 * store is reused.
 */
package ru.renrevia.screen.ordershareinfo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.ordershareinfo.presentation.view.OrderShareInfoBottomSheetDialogFragment
import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

@Module
class OrderShareInfoModule(
    private val orderInfo: String,
    private val dialogFragment: OrderShareInfoBottomSheetDialogFragment
) {

    @PerFragment
    @Provides
    fun provideInteractor(
            repository: AutoDestReviewRepository
    ): AutoDestReviewInteractor {
        // With @PerFragment on the component, the same interactor instance serves the whole
        // component.
        return AutoDestReviewInteractor(repository)
    }

    @PerFragment
    @Provides
    fun provideViewModel(
            autoDestReviewInteractor: AutoDestReviewInteractor
    ): OrderShareInfoViewModel {
        // This anonymous factory ignores modelClass and always builds an OrderShareInfoViewModel.
        // The unchecked cast is correct only for that class.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    OrderShareInfoViewModel(orderInfo, autoDestReviewInteractor) as T
        }
        // The factory runs only when the fragment's ViewModelStore holds no
        // OrderShareInfoViewModel. If one is already stored, the orderInfo passed to this module
        // is not used.
        return ViewModelProvider(dialogFragment, viewModelFactory)[OrderShareInfoViewModel::class.java]
    }
}
