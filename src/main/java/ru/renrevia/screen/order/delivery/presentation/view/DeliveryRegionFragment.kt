/*
 * Fragment that shows the delivery region list. It builds its DI component from the host
 * activity's component and injects the view model and router on attach. It then binds the inflated
 * layout to that view model once the view exists. The router is bound to the view model before any
 * view is created.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.databinding.OrderDeliveryRegionBinding
import ru.renrevia.screen.order.delivery.di.DaggerOrderDeliveryComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryModule
import ru.renrevia.screen.order.delivery.presentation.router.OrderDeliveryRegionRouter
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel

class DeliveryRegionFragment : Fragment() {

  @Inject lateinit var viewModel: OrderDeliveryRegionListViewModel
  @Inject lateinit var router: OrderDeliveryRegionRouter

  /**
   * Lazy, so the activity is read only on first use in onAttach, when it is already set. The host
   * must implement ComponentHolder<OrderDeliveryActivityComponent>, or the cast throws.
   */
  val component: OrderDeliveryComponent by lazy {
    DaggerOrderDeliveryComponent.builder()
        .orderDeliveryActivityComponent(
            (activity as ComponentHolder<OrderDeliveryActivityComponent>).component)
        .orderDeliveryModule(OrderDeliveryModule(this))
        .build()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must come first, because router and viewModel are lateinit and would throw if read
    // before it.
    component.inject(this)
    router.bindViewModel(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.order_delivery_region, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    DataBindingUtil.bind<OrderDeliveryRegionBinding?>(view)?.apply {
      // Uses the view's lifecycle, so bound observers follow the view, which can be destroyed
      // while the fragment lives on.
      lifecycleOwner = viewLifecycleOwner
      vm = viewModel
    }
  }
}
