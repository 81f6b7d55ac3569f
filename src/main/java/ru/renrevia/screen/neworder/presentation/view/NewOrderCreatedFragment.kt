/*
 * Shows the confirmation screen after an order is created, reading a ring flag and an order number
 * from its arguments. On attach it injects the router and view model through a Dagger component
 * and binds them together. The view then gets the view model through data binding. The order
 * number goes to AppMetrica on view creation and to Analytics on each resume.
 */
package ru.renrevia.screen.neworder.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import io.appmetrica.analytics.AppMetrica
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.NewOrderCreatedFragmentBinding
import ru.renrevia.screen.cart.di.CartModule
import ru.renrevia.screen.neworder.di.DaggerNewOrderComponent
import ru.renrevia.screen.neworder.di.NewOrderComponent
import ru.renrevia.screen.neworder.di.NewOrderModule
import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class NewOrderCreatedFragment : Fragment() {

  companion object {
    /**
     * Keys callers put in the arguments bundle; isRing and orderNumber read their values under
     * these same keys.
     */
    const val ARGS_IS_RING: String = "args_is_ring"
    const val ARGS_ORDER_NUMBER: String = "args_order_number"
  }

  @Inject
  lateinit var router: NewOrderRouter

  @Inject
  lateinit var viewModel: NewOrderCreatedViewModel

  /**
   * Created on first access, which is the inject call in onAttach; NewOrderFragment builds the
   * same module set.
   */
  val component: NewOrderComponent by lazy {
    DaggerNewOrderComponent.builder()
      .newOrderModule(NewOrderModule(this))
      .cartModule(CartModule(this))
      .appComponent(appComponent(this))
      .build()
  }

  private val isRing: Boolean by ArgumentsVar<Boolean>(Boolean::class.javaObjectType, null, this, ARGS_IS_RING, null)
  private val orderNumber: String? by ArgumentsVar<String>(String::class.java, null, this, ARGS_ORDER_NUMBER, null)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    component.inject(this)
    // Must follow inject, because router and viewModel are lateinit and unset until the component
    // fills them.
    router.bind(viewModel)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return DataBindingUtil.inflate<NewOrderCreatedFragmentBinding>(inflater, R.layout.new_order_created_fragment,
      container, false)
      .run {
        root
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    DataBindingUtil.getBinding<NewOrderCreatedFragmentBinding>(view)?.apply {
      lifecycleOwner = this@NewOrderCreatedFragment.viewLifecycleOwner
      // postValue delivers the flag to observers asynchronously on the main thread, not within
      // this call.
      viewModel.isRingChecked.postValue(isRing)
      vm = viewModel
    }
    // Sent once per view creation, while the Analytics event in onResume repeats on every resume;
    // the build value 30602 is hardcoded in both.
    AppMetrica.reportEvent("Confirm_Success_Show", mapOf(Pair("number", orderNumber), Pair("build", 30602)))
  }

  override fun onResume() {
    super.onResume()
    Analytics.logEvent(
      Event.CONFIRM_SUCCESS_SHOW,
      bundleOf("id" to orderNumber, "build" to 30602)
    )
  }
}
