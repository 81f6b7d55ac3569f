/*
 * Hosts the mini-shop product list screen. It builds a Dagger component from the title and URL
 * arguments, injects the view model and router, and binds the view model to a data-bound layout.
 * Observers tied to the view lifecycle open the sort dialog and scroll the list to the top, and a
 * scroll listener requests the next page. On pause the filter is saved as JSON in the arguments
 * bundle and cleared; on resume it is read back.
 */
package ru.renrevia.screen.minishop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.MinishopFragmentBinding
import ru.renrevia.screen.minishop.domain.di.DaggerMiniShopComponent
import ru.renrevia.screen.minishop.domain.di.MiniShopComponent
import ru.renrevia.screen.minishop.domain.di.MiniShopModule
import ru.renrevia.screen.minishop.presentation.router.MiniShopRouter
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel
import ru.renrevia.sort.utils.openSortDialog
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class MiniShopFragment : Fragment() {

    companion object {
        const val ARGS_MINI_SHOP_TITLE = "args_mini_shop_title"
        const val ARGS_MINI_SHOP_URL = "args_mini_shop_url"
        const val ARGS_CURRENT_FILTER = "args_current_filter"
    }

    /**
     * A missing title argument reads as an empty string, and a missing URL reads as null.
     */
    private var title: String by ArgumentsVar(String::class.java, null, this, ARGS_MINI_SHOP_TITLE, "")
    private var miniShopUrl: String? by ArgumentsVar(String::class.java, null, this, ARGS_MINI_SHOP_URL, null)

    @Inject
    lateinit var viewModel: MiniShopViewModel

    @Inject
    lateinit var router: MiniShopRouter

    private var binding: MinishopFragmentBinding? = null

    /**
     * Built lazily on first access, which happens in onCreate, so the arguments must already be
     * set by then. A null URL reaches the module as an empty string.
     */
    val component: MiniShopComponent by lazy {
        DaggerMiniShopComponent.builder()
                .miniShopModule(MiniShopModule(this, title, miniShopUrl.orEmpty()))
                .appComponent(appComponent(this)).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModel and router are lateinit and reading them
        // earlier throws.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept here; onViewCreated fetches it again from the root view with
        // getBinding.
        val binding: MinishopFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.minishop_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.getBinding<MinishopFragmentBinding>(view)?.apply {
            lifecycleOwner = this@MiniShopFragment.viewLifecycleOwner
            // Posted, not set, so the value reaches observers later on the main thread. Filters
            // are un-hidden each time a view is created.
            viewModel.hideFilters.postValue(false)

            // Observers use the view lifecycle so they are dropped with the view. Null emissions
            // are skipped by the safe call.
            viewModel.openSort.observe(this@MiniShopFragment.viewLifecycleOwner, Observer {
                it?.apply {
                    openSortDialog(viewModel.currentSort()) { sort ->
                        viewModel.setSort(sort)
                    }
                }
            })
            viewModel.scrollToTop.observe(this@MiniShopFragment.viewLifecycleOwner, Observer {
                it?.apply {
                    (productsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                }
            })
            vm = viewModel
            // Request the next page once the list has settled at its bottom
            productsRecyclerView
                    .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // canScrollVertically(1) is false only at the bottom edge. Requiring
                            // the idle state means one request when the scroll settles, not one
                            // per scroll frame.
                            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                viewModel.loadMore()
                            }
                        }
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PRODUCT_LIST_SHOW)
        restoreFilterState()
        viewModel.checkPutToCartInDetails()
    }

    private fun restoreFilterState() {
        // A missing key restores an empty map. The key is removed after reading, so the saved
        // filter is applied once.
        val currentFilterStr = arguments?.getString(ARGS_CURRENT_FILTER)
        val currentFilter: Map<String, Boolean>? = if (currentFilterStr != null) {
            Gson().fromJson(currentFilterStr, object : TypeToken<Map<String, Boolean>>() {}.type)
        } else {
            null
        }
        arguments?.remove(ARGS_CURRENT_FILTER)
        viewModel.restoreFilter(currentFilter ?: emptyMap())
    }

    override fun onPause() {
        super.onPause()
        val currentFilter = viewModel.getCurrentFilter()
        // A map such as a→true is stored as {"a":true}. Saving must happen before clearFilter, or
        // the stored state would be empty.
        arguments?.putString(ARGS_CURRENT_FILTER, Gson().toJson(currentFilter))
        viewModel.clearFilter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is detached from the layout before the binding reference is dropped.
        binding?.vm = null
        binding = null
    }

}
