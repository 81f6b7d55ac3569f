/*
 * Dagger module that carries the dialog fragment, order id and vitamins count into the
 * per-fragment graph. Its interactor binding feeds the view model factory, and the fragment
 * instance is used both as the view model owner and as the router's navigation host.
 */
package ru.renrevia.screen.orderreceive.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.orderreceive.presentation.router.OrderReceiveRouter
import ru.renrevia.screen.orderreceive.presentation.view.OrderReceiveBottomSheetDialogFragment
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel

@Module
class OrderReceiveModule(
    private val dialogFragment: OrderReceiveBottomSheetDialogFragment,
    private val orderId: String,
    private val vitaminsToBeCredited: Int
) {

    @PerFragment
    @Provides
    fun provideViewModel(orderListInteractor: OrderListInteractor): OrderReceiveViewModel {
        // The dialog fragment is the ViewModelStoreOwner, so the factory runs only when its store
        // has no OrderReceiveViewModel yet. Otherwise the stored instance is returned and the new
        // orderId and vitaminsToBeCredited are not used.
        return ViewModelProvider(dialogFragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds OrderReceiveViewModel.
                return OrderReceiveViewModel(orderId, vitaminsToBeCredited, orderListInteractor) as T
            }

        }).get(OrderReceiveViewModel::class.java)
    }

    @Provides
    @PerFragment
    fun provideOrderReceiveRouter(): OrderReceiveRouter {
        return OrderReceiveRouter(dialogFragment)
    }

    @Provides
    @PerFragment
    fun provideOrderListInteractor(
        orderListRepository: OrderListRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): OrderListInteractor {
        // The interactor is created once per fragment scope and shared with the view model factory
        // above.
        return OrderListInteractorImpl(
            orderListRepository,
            sharedPreferencesManager
        )
    }

}
