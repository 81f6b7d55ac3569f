/*
 * Hosts the delivery-point screens. It builds the dependency component that its fragments reach
 * through ComponentHolder, starts the navigation graph with the delivery point passed in the
 * intent, and binds its view model to the layout. Back presses go first to the fragment currently
 * shown, and the view model's filters are cleared on destroy.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.OrderDeliveryActivityBinding
import ru.renrevia.screen.order.delivery.di.DaggerOrderDeliveryActivityComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityModule
import ru.renrevia.screen.order.delivery.presentation.viewmodel.DeliveryViewModel

class DeliveryActivity : BaseActivity(), ComponentHolder<OrderDeliveryActivityComponent> {

    /**
     * Null when the intent has no EXTRA_AUTO_DEST extra. The value is handed to the graph as its
     * start arguments under "args_selected_auto_dest".
     */
    private val selectedAutoDest by lazy { intent?.extras?.get(EXTRA_AUTO_DEST) }

    private val binding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.order_delivery_activity, null, false)
            as OrderDeliveryActivityBinding
    }

    override val component: OrderDeliveryActivityComponent by lazy {
        DaggerOrderDeliveryActivityComponent.builder().appComponent(appComponent(this))
            .orderDeliveryActivityModule(OrderDeliveryActivityModule(this)).build()
    }

    lateinit var navigation: NavController

    @Inject
    lateinit var viewModel: DeliveryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit viewModel is already set for
        // anything the base call triggers.
        component.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val host = Navigation.findNavController(this, R.id.host_fragment)
        navigation = host
        host.setGraph(
            R.navigation.order_delivery,
            bundleOf("args_selected_auto_dest" to selectedAutoDest)
        )

        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun onSupportNavigateUp(): Boolean {
        return navigation.navigateUp()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.primaryNavigationFragment
        // The first lookup gives the navigation host fragment, and the second gives the
        // destination currently shown inside it.
        val childFragment = fragment?.childFragmentManager?.primaryNavigationFragment

        val consumer = (childFragment as? BackPressConsumer)?.onBackPressed()
        // Unless that destination reports the press as consumed, the activity finishes. Back never
        // pops the navigation stack here.
        if (consumer != true) {
            finish()
        }
    }

    override fun onDestroy() {
        viewModel.clearFilters()

        super.onDestroy()
    }

    companion object {
        const val EXTRA_AUTO_DEST = "extra_auto_dest"
    }
}
