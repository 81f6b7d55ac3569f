/*
 * Hosts the sales list screen: builds its Dagger component, injects the router and view model, and
 * binds them together when attached. The layout is inflated with data binding. Once the view
 * exists, the binding gets the view lifecycle and the view model, and the list gets a scroll
 * listener that requests further pages. Each resume logs screen-show analytics and asks the view
 * model to check the put-to-cart state.
 */
package ru.renrevia.screen.sales.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.SearchActionsFragment
import ru.renrevia.databinding.SalesFragmentBinding
import ru.renrevia.screen.sales.di.DaggerSalesComponent
import ru.renrevia.screen.sales.di.SalesComponent
import ru.renrevia.screen.sales.di.SalesModule
import ru.renrevia.screen.sales.presentation.router.SalesRouter
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class SalesFragment : SearchActionsFragment() {
    companion object {
        private const val HIDE_TOOLBAR = "hide_toolbar"

        /**
         * Stores the flag in the arguments Bundle, so it is kept when the system re-creates the
         * fragment.
         */
        fun create(hideToolbar: Boolean): SalesFragment {
            val fm = SalesFragment()
            val arguments = Bundle()
            arguments.putBoolean(HIDE_TOOLBAR, hideToolbar)
            fm.arguments = arguments
            return fm
        }
    }
    /**
     * Defaults to false when no arguments were set or the key is missing.
     */
    private val hideToolbar by lazy { arguments?.getBoolean(HIDE_TOOLBAR, false) ?: false }

    @Inject
    lateinit var router: SalesRouter

    /**
     * Built on first access, which is the inject call in onAttach. SalesModule receives this
     * fragment and the toolbar flag.
     */
    val component: SalesComponent by lazy {
        DaggerSalesComponent.builder()
                .salesModule(SalesModule(this, hideToolbar))
                .appComponent(appComponent(this)).build()
    }

    @Inject
    lateinit var salesViewModel: SalesRootViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before bindViewModel, which reads both lateinit fields. In the
        // reverse order, it would throw UninitializedPropertyAccessException.
        component.inject(this)
        router.bindViewModel(salesViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SalesFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sales_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding created in onCreateView. The view's lifecycle owner is used, so
        // binding observers stop when the view is destroyed even while the fragment itself
        // remains.
        DataBindingUtil.getBinding<SalesFragmentBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = salesViewModel

            // The cast requires the layout to give the list a LinearLayoutManager. The listener
            // compares that manager's last visible position with its item count.
            val lm = (list.layoutManager as LinearLayoutManager)
            list.addOnScrollListener(LoadMoreScrollListener(lm, this@SalesFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.ACTIONS_COLLECTIONS_SHOW)
        salesViewModel.checkPutToCartInDetails()
        Analytics.reportECommerce(
                ECommerceEvent.showScreenEvent(
                        ECommerceScreen()
                                .setCategoriesPath(listOf("Sales"))
                                .setName("Sales")
                )
        )
    }
}
