/*
 * Hosts the checkout screen. It injects a router and NewOrderRootViewModel through a Dagger
 * component, binds the router to the view model, and hands the view model to the data-bound
 * layout. A result for CODE_ADDRESS_REQUEST carries an AutoDestCommon as a serializable extra,
 * which is passed on to the view model. Checking the vitamin bonus hides the keyboard. Each resume
 * logs a screen-show event and an ecommerce screen event.
 */
package ru.renrevia.screen.neworder.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.hideKeyboard
import ru.renrevia.databinding.NewOrderFragmentBinding
import ru.renrevia.screen.cart.di.CartModule
import ru.renrevia.screen.neworder.di.DaggerNewOrderComponent
import ru.renrevia.screen.neworder.di.NewOrderComponent
import ru.renrevia.screen.neworder.di.NewOrderModule
import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class NewOrderFragment : Fragment() {

  companion object {
    const val EXTRA_AUTO_DEST: String = "extra_auto_dest"
    /**
     * Only OK results with this request code are read in onActivityResult; other codes and
     * cancelled results are ignored.
     */
    const val CODE_ADDRESS_REQUEST: Int = 100
  }

  @Inject
  lateinit var router: NewOrderRouter

  @Inject
  lateinit var viewModel: NewOrderRootViewModel

  val component: NewOrderComponent by lazy {
    DaggerNewOrderComponent.builder()
      .newOrderModule(NewOrderModule(this))
      .cartModule(CartModule(this))
      .appComponent(appComponent(this))
      .build()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    component.inject(this)
    // Must follow inject, because router and viewModel are lateinit until the component sets them.
    router.bind(viewModel)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == CODE_ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
      // A missing intent, a missing extra or an extra of another type all give null, and that null
      // is still passed to onAutoDestSelected.
      val autoDest = data?.getSerializableExtra(EXTRA_AUTO_DEST) as? AutoDestCommon
      viewModel.onAutoDestSelected(autoDest)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return DataBindingUtil.inflate<NewOrderFragmentBinding>(inflater, R.layout.new_order_fragment, container, false).run { root }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    DataBindingUtil.getBinding<NewOrderFragmentBinding>(view)?.apply {
      lifecycleOwner = this@NewOrderFragment.viewLifecycleOwner
      // Observing with the view lifecycle owner drops the observer when the view is destroyed;
      // null or false values do nothing.
      viewModel.orderBonusViewModel.vitaminChecked.observe(lifecycleOwner!!, Observer { if (it != null && it) this@NewOrderFragment.hideKeyboard() })
      vm = viewModel
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back to this screen logs both events again.
    Analytics.logEvent(Event.CONFIRM_SHOW)
    Analytics.reportECommerce(ECommerceEvent.showScreenEvent(ECommerceScreen()
      .setCategoriesPath(listOf("Checkout"))
      .setName("Checkout")
    ))
  }
}
