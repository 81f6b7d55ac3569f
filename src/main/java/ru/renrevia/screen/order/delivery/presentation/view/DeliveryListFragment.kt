/*
 * Shows the list of delivery points with a toolbar search and a switch to the map, all driven
 * through the list view model. Injection in onAttach comes first, then the router is bound to the
 * view model, and only then are the view and its menu set up. Search state lives in the view
 * model's isSearchOpen and searchQuery. The toolbar listeners write it and the back handler reads
 * it, so back either closes the search or opens the map.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.databinding.OrderDeliveryListBinding
import ru.renrevia.screen.order.delivery.di.DaggerOrderDeliveryComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryModule
import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class DeliveryListFragment : Fragment(), BackPressConsumer {

    @Inject
    lateinit var router: DeliveryPointSelectionRouter

    @Inject
    lateinit var viewModel: OrderDeliveryListViewModel

    /**
     * Requires the host activity to be a ComponentHolder whose component is an
     * OrderDeliveryActivityComponent. Any other host fails on the cast.
     */
    val component: OrderDeliveryComponent by lazy {
        DaggerOrderDeliveryComponent.builder()
            .orderDeliveryActivityComponent((activity as ComponentHolder<*>).component as OrderDeliveryActivityComponent)
            .orderDeliveryModule(OrderDeliveryModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Must follow inject, because both router and viewModel are only set by it.
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.order_delivery_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view carries no data binding, bind returns null and neither the view model nor
        // the menu is set up.
        DataBindingUtil.bind<OrderDeliveryListBinding>(view)?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.vm = viewModel

            binding.toolbar.apply {
                // Clearing first leaves only the items from pharmacy_list, whatever the toolbar
                // held before.
                menu.clear()
                inflateMenu(R.menu.pharmacy_list)
                // Every item click is reported as handled. The search hint and listeners are
                // attached when the search item is clicked.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.search -> {
                            (item.actionView as? SearchView)?.apply {
                                queryHint = getString(R.string.search)

                                item.setOnActionExpandListener(object :
                                    MenuItem.OnActionExpandListener {
                                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                                        Analytics.logEvent(Event.PHARMACIES_SEARCH_FIELD_ACTIVATED)
                                        // While the search is open, the map action is hidden, and
                                        // collapsing shows it again. postValue updates
                                        // isSearchOpen later on the main thread, not at once.
                                        binding.toolbar.menu.findItem(R.id.to_map).isVisible = false
                                        viewModel.isSearchOpen.postValue(true)
                                        return true
                                    }

                                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                                        binding.toolbar.menu.findItem(R.id.to_map).isVisible = true
                                        viewModel.isSearchOpen.postValue(false)
                                        return true
                                    }
                                })

                                setOnQueryTextListener(object :
                                    SearchView.OnQueryTextListener {
                                    // Both a submit and each text change post the query. Returning
                                    // false leaves the SearchView's default handling in place.
                                    override fun onQueryTextSubmit(query: String?): Boolean {
                                        viewModel.searchQuery.postValue(query)
                                        return false
                                    }

                                    override fun onQueryTextChange(newText: String?): Boolean {
                                        viewModel.searchQuery.postValue(newText)
                                        return false
                                    }
                                })
                            }
                        }
                        R.id.to_map -> viewModel.openMap()
                    }
                    return@setOnMenuItemClickListener true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not just on first display.
        Analytics.logEvent(Event.PHARMACIES_LIST_SHOW)
    }

    override fun onBackPressed(): Boolean {
        if (viewModel.isSearchOpen.value == true) {
            requireView().findViewById<Toolbar>(R.id.toolbar).apply {
                // Collapsing fires the collapse listener, which shows the map action again and
                // posts false to isSearchOpen.
                menu.findItem(R.id.search).collapseActionView()
            }
        } else {
            viewModel.openMap()
        }

        // Always true, so the host activity does not finish on a back press while this fragment is
        // the one shown.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a RESULT_OK for this request code moves to the point map. Other results for it
            // are dropped without reaching super.
            2013 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val navController = this.findNavController()
                    navController.navigate(R.id.to_point_map)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
