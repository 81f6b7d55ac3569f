/*
 * Hosts the order list screen. On attach the Dagger component injects the router and view model,
 * and the router is bound to the fragment lifecycle. onViewCreated adds view-scoped observers for
 * cancel prompts, list refresh and toasts, gives the view model to the layout, and adds a scroll
 * listener that loads further pages. onResume asks the view model to recheck delivered and
 * cancelled orders each time the screen becomes active.
 */
package ru.renrevia.screen.orderlist.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.OrderListFragmentBinding
import ru.renrevia.screen.orderlist.di.DaggerOrderListComponent
import ru.renrevia.screen.orderlist.di.OrderListComponent
import ru.renrevia.screen.orderlist.di.OrderListModule
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.presentation.router.OrderListRouter
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel

class OrderListFragment : Fragment() {

    @Inject
    lateinit var router: OrderListRouter

    @Inject
    lateinit var viewModel: OrderListViewModel

    /**
     * Built on first access in onAttach, with the module holding this fragment.
     */
    val component: OrderListComponent by lazy {
        DaggerOrderListComponent.builder()
            .orderListModule(OrderListModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before bindViewModel, which reads the lateinit router and viewModel that this
        // call sets.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including each return from another destination.
        viewModel.checkDeliveredInDetails()
        viewModel.checkCancelledInDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: OrderListFragmentBinding = DataBindingUtil
            .inflate(inflater, R.layout.order_list_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gets the binding made in onCreateView; if the view has none, none of the setup below
        // runs.
        val binding = DataBindingUtil.getBinding<OrderListFragmentBinding>(view)
        binding?.run {
            // Lets LiveData bound in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Observed with viewLifecycleOwner so these observers end with the view and are added
            // afresh when it is recreated.
            viewModel.itemCancelClick.observe(viewLifecycleOwner, {
                it?.let {
                    showCancelOrderAlert(it)
                }
            })

            viewModel.cancelOrderCompleteEvent.observe(viewLifecycleOwner, {
                if (it != null) {
                    (list.adapter as BaseAdapter).notifyDataSetChanged()
                }
            })

            viewModel.toastMessage.observe(viewLifecycleOwner, {
                it?.let {
                    // The fragment's context is null once it is detached, and then the message is
                    // dropped.
                    val context = context
                    if (context != null)
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            })

            vm = viewModel

            val manager = list.layoutManager as LinearLayoutManager
            // Request the next page once the last item becomes visible
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With 20 items, loadMore fires once position 19 is visible and again on every
                    // later scroll callback while it stays visible; on an empty list both sides
                    // are -1, so it fires then too.
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                        viewModel.loadMore()
                    }

                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    private fun showCancelOrderAlert(order: OrderInList) {
        val context = context
        if (context != null) {
            // Only OK cancels the order; the negative button, back, or a tap outside just closes
            // the dialog.
            AlertDialog.Builder(context)
                .setMessage(R.string.order_cancel_alert)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.performOrderCancel(order)
                }.setNegativeButton(R.string.cancellation) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
        }
    }
}
