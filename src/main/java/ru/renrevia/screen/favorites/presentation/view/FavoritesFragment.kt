/*
 * Hosts the favourites list screen. In onCreate it builds its Dagger component, injects the router
 * and view model, and binds the router to the view model's events. The view is inflated through
 * data binding, and onViewCreated attaches the view model, the sort dialog and a listener that
 * asks for the next page. On each resume it logs analytics and has the view model recheck
 * favourite and cart changes made on the product detail screen.
 */
package ru.renrevia.screen.favorites.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.SearchActionsFragment
import ru.renrevia.databinding.FavoritesFragmentBinding
import ru.renrevia.screen.favorites.di.DaggerFavoritesComponent
import ru.renrevia.screen.favorites.di.FavoritesComponent
import ru.renrevia.screen.favorites.di.FavoritesModule
import ru.renrevia.screen.favorites.presentation.router.FavoritesRouter
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel
import ru.renrevia.sort.utils.openSortDialog
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FavoritesFragment: SearchActionsFragment() {
    @Inject
    lateinit var router: FavoritesRouter

    @Inject
    lateinit var viewModel: FavoritesRootViewModel

    /**
     * Built on first access, which is inject in onCreate, using the fragment for the module and to
     * reach the app component.
     */
    val component: FavoritesComponent by lazy {
        DaggerFavoritesComponent.builder()
            .favoritesModule(
                FavoritesModule(this)
            )
            .appComponent(
                appComponent(this)
            )
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModel, because router and viewModel are lateinit and would throw
        // if read uninjected.
        component.inject(this)
        router.bindViewModel(viewModel)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FavoritesFragmentBinding>(inflater,
            R.layout.favorites_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gets back the binding made in onCreateView; if it were null, the whole setup below would
        // be silently skipped.
        val binding = DataBindingUtil.getBinding<FavoritesFragmentBinding>(view)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner

            // Tied to the view lifecycle, so the observer is removed when the view is destroyed
            // and does not pile up across view recreations.
            viewModel.sortClick.observe(viewLifecycleOwner, Observer {
                // The dialog opens with the current sort selected, and the chosen type is passed
                // back to the view model.
                openSortDialog(viewModel.currentSort()) { sortType ->
                    viewModel.setSort(sortType)
                }
            })

            vm = viewModel

            // Load the next page once the list is scrolled to the bottom and stops
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // canScrollVertically(1) is false at the bottom edge; requiring the idle state
                    // means one loadMore per stop rather than one per scroll frame.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.FAVORITES_SHOW)
        // Runs on every resume, so changes made on a product screen show up when the user comes
        // back.
        viewModel.checkPutToCartInDetails()
        viewModel.checkFavoritesChangedInDetails()
        val event =
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setCategoriesPath(listOf("Favorites"))
                    .setName("Favorites")
            )
        Analytics.reportECommerce(event)
    }
}
