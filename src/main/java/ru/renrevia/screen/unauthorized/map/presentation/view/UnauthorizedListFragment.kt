/*
 * Shows a searchable list screen, with fields injected from a per-fragment Dagger component and
 * the toolbar and search view wired to the injected list view model. The component is built lazily
 * in onAttach, which then hands the view model to the router. onViewCreated binds the layout and
 * installs the toolbar menu. Search state is kept in the view model's isSearchOpen and
 * searchQuery, and onBackPressed reads isSearchOpen to choose between collapsing search and
 * opening the map.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view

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
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.OrderDeliveryListBinding
import ru.renrevia.screen.order.delivery.presentation.view.BackPressConsumer
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel
import ru.renrevia.screen.unauthorized.map.di.DaggerUnauthorizedMapComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedMapComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedMapModule
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedPointSelectionRouter
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class UnauthorizedListFragment : Fragment(), BackPressConsumer {
    @Inject
    lateinit var viewModel: OrderDeliveryListViewModel

    @Inject
    lateinit var router: UnauthorizedPointSelectionRouter

    /**
     * Built on first access, which is in onAttach, and then kept for the life of this fragment
     * instance, so injection reuses the same component.
     */
    val component: UnauthorizedMapComponent by lazy {
        DaggerUnauthorizedMapComponent.builder()
            .appComponent(appComponent(this))
            .unauthorizedMapModule(
                UnauthorizedMapModule(
                    this,
                    null
                )
            )
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the next line, because the lateinit viewModel and router
        // would throw if read before they are set.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.order_delivery_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null when the view is not a data-binding layout, and in that case no view
        // model or menu is set up.
        DataBindingUtil.bind<OrderDeliveryListBinding>(view)?.apply {
            // Using the view lifecycle rather than the fragment's means bound LiveData stops
            // updating the UI once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            // Clearing first leaves only the items from pharmacy_list, with no duplicates if the
            // menu already held items.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.pharmacy_list)
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.search -> {
                        (it.actionView as? SearchView)?.apply {
                            queryHint = getString(R.string.search)
                            it.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                                    Analytics.logEvent(Event.PHARMACIES_SEARCH_FIELD_ACTIVATED)
                                    // The map item is hidden while search is expanded and shown
                                    // again on collapse, so both actions are never offered
                                    // together.
                                    toolbar.menu.findItem(R.id.to_map).isVisible = false
                                    // postValue updates the LiveData later on the main thread, so
                                    // isSearchOpen.value may not change right away.
                                    viewModel.isSearchOpen.postValue(true)
                                    return true
                                }

                                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                                    toolbar.menu.findItem(R.id.to_map).isVisible = true
                                    viewModel.isSearchOpen.postValue(false)
                                    return true
                                }
                            })
                            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                                override fun onQueryTextSubmit(query: String?): Boolean {
                                    viewModel.searchQuery.postValue(query)
                                    // Returning false leaves the default handling to SearchView,
                                    // while the query still goes to the view model.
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
                // Every click, including one on an unknown item id, is reported as handled.
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PHARMACIES_LIST_SHOW)
    }

    /**
     * Back is always consumed. With search open it collapses the search item, which in turn runs
     * the collapse listener above; otherwise it opens the map. It throws if the fragment has no
     * view.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isSearchOpen.value == true) {
            view!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).collapseActionView()
        } else {
            viewModel.openMap()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 2013 navigates to the map section only when the result is RESULT_OK.
            // Other outcomes for 2013 do nothing, and any other code goes to the default handling.
            2013 -> if (resultCode == Activity.RESULT_OK) findNavController().navigate(R.id.to_map_section)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
