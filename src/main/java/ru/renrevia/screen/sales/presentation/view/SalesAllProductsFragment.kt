/*
 * Hosts the sales product list in either discount or promo mode, chosen by the IS_DISCOUNTS
 * argument. In onAttach a Dagger component built from the fragment arguments injects the view
 * model and router, and the router starts observing events. The view, bound later, attaches that
 * same view model and wires the sort dialog, scroll-to-top and load-more on scroll. Sort and
 * filter subscriptions are opened in onStart and disposed in onStop. The cart subscription is
 * requested again on every onResume.
 */
package ru.renrevia.screen.sales.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.base.consume
import ru.renrevia.base.di.getAppComponent
import ru.renrevia.databinding.SalesAllProductsFragmentBinding
import ru.renrevia.screen.order.delivery.presentation.view.BackPressConsumer
import ru.renrevia.screen.sales.di.DaggerSalesAllProductsComponent
import ru.renrevia.screen.sales.di.SalesAllProductsComponent
import ru.renrevia.screen.sales.di.SalesAllProductsModule
import ru.renrevia.screen.sales.presentation.router.SalesAllProductsRouter
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel
import ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.openSortDialog

class SalesAllProductsFragment : Fragment(), BackPressConsumer {

    companion object {
        const val IS_DISCOUNTS = "IS_DISCOUNTS"
        const val FIRST_POSITION = 0
    }

    /**
     * A missing arguments bundle or key yields false.
     */
    private val isDiscountProducts: Boolean by lazy {
        arguments?.getBoolean(IS_DISCOUNTS) ?: false
    }

    private val isReturnFromFilter: Boolean by lazy {
        arguments?.getBoolean("args_return_from_filter") ?: false
    }

    lateinit var viewModel: SalesAllProductsViewModel

    lateinit var router: SalesAllProductsRouter

    /**
     * The component is first accessed in onAttach, so both lazy flags are read there and must
     * already be in the arguments by then.
     */
    private val component: SalesAllProductsComponent by lazy {
        DaggerSalesAllProductsComponent
            .builder()
            .appComponent(getAppComponent(this))
            .salesAllProductsModule(
                SalesAllProductsModule(
                    fragment = this,
                    isDiscountProducts = isDiscountProducts,
                    isReturnFromFilter = isReturnFromFilter
                )
            )
            .build()
    }

    /**
     * The binding is kept only between onViewCreated and onDestroyView, so no view hierarchy
     * outlives its view.
     */
    private var binding: SalesAllProductsFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because bindViewModel reads both lateinit fields.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    /**
     * The inflated binding is not stored here; onViewCreated recovers it from the root view with
     * DataBindingUtil.getBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<SalesAllProductsFragmentBinding>(
            inflater, R.layout.sales_all_products_fragment, container, false
        ).root

    override fun onDestroyView() {
        binding?.let {
            // The view model is cleared from the binding before the reference is dropped.
            it.vm = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.salesAllProductsScreen())
        viewModel.subscribeCart()
    }

    override fun onStart() {
        super.onStart()
        // This is paired with disposeSortAndFilter in onStop, so the subscription exists only
        // while the fragment is started.
        viewModel.subscribeSortAndFilter()
    }

    override fun onStop() {
        viewModel.disposeSortAndFilter()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view has no data binding attached, getBinding returns null and none of the wiring
        // below runs.
        binding = DataBindingUtil.getBinding<SalesAllProductsFragmentBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel.let { vm ->
                vm.openSort.observe(viewLifecycleOwner) {
                    it?.let {
                        // Both callbacks mark the return from filter. The second one first applies
                        // the sort chosen in the dialog.
                        openSortDialog(this@SalesAllProductsFragment,
                            viewModel.currentSort,
                            { viewModel.markReturnFromFilter() },
                            { selectedSort -> viewModel.setSortType(selectedSort)
                                viewModel.markReturnFromFilter() })
                    }
                }
                // With any other layout manager type, the cast yields null and the scroll is
                // skipped.
                vm.scrollToTop.observe(viewLifecycleOwner) {
                    it?.let {
                        (productsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(FIRST_POSITION)
                    }
                }
                this.vm = vm
                // This cast is unchecked: any layout manager other than LinearLayoutManager throws
                // here.
                val llm = productsRecyclerView.layoutManager as LinearLayoutManager
                productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // canScrollVertically(1) turns false once the list cannot move further
                        // down. loadMore therefore fires each time scrolling settles at the
                        // bottom, including repeated settles there.
                        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            viewModel.loadMore()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // This is the first item on screen; null when no item is visible.
                        val firstVisible = (productsRecyclerView.adapter as? BaseAdapter)
                            ?.items
                            ?.getOrNull(llm.findFirstVisibleItemPosition())

                        // The top sort/filter bar is hidden while the list's own sort/filter row is at the top
                        if (firstVisible is SalesProductsSortAndFilterItemViewModel) {
                            filterAndSortTopLayout.visibility = View.GONE
                        } else {
                            // Example: position 0, or -1 when nothing is visible, hides the bar. A
                            // first visible product at position 3 shows it.
                            if (llm.findFirstVisibleItemPosition() <= 0) {
                                filterAndSortTopLayout.visibility = View.GONE
                            } else {
                                filterAndSortTopLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The back event is handed to consume, and the router's backEvent observer navigates to
        // the sale section. Returning true marks the press as handled.
        consume(viewModel.backEvent)
        return true
    }
}
