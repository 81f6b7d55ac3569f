/*
 * Shows the details of one order: a list filled from the view model's order info, a toolbar with
 * the order number and status, and repeat, cancel and receive buttons whose visibility follows the
 * button state. The view model drives the screen through flows collected in setOnSubscribeData.
 * Each flow maps to a view update, a dialog or a navigation step, and clicks and dialog callbacks
 * call back into the view model. Data is reloaded on every resume and whenever the receive dialog
 * or the pharmacy review screen returns a true result.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.OrderDetailsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.orders.OrderDetailAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.openDial
import ru.renrevia.androidApp.utils.requestAllWidgetsUpdate
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showCancelOrderAlert
import ru.renrevia.domain.orders.mappers.OrderDetailButtonState
import ru.renrevia.presentation.viewmodels.orders.OrderDetailViewModel
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.navigate
import ru.renrevia.utils.navigationListeners.BottomMenuManager

class OrderDetailFragment : BaseFragment<OrderDetailViewModel>(R.layout.order_details_fragment) {

    companion object {
        const val ORDER_ID = "orderId"
        const val VITAMINS_KEY = "vitamins"
        const val PHARMACY_REVIEW_REQUEST_KEY = "reviewKey"
        const val PHARMACY_REVIEW_BUNDLE_KEY = "reviewKey"
    }

    override val viewModel: OrderDetailViewModel by viewModels()
    private val binding by viewBinding(OrderDetailsFragmentBinding::bind)
    private val detailAdapter by lazy { OrderDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance and tied to the fragment's lifecycle, not the
        // view's, so a result sent while this screen is covered arrives when it starts again.
        initFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = detailAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen refreshes the order; the widget
        // update is skipped if there is no context.
        viewModel.loadData()
        viewModel.reportScreenShown()
        context?.applicationContext?.requestAllWidgetsUpdate()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toolbarTitle.collect {
                // A null title is skipped, leaving the previous title and subtitle shown.
                it?.let {
                    binding.title.setText(it.orderNumber)
                    binding.subtitle.setText(it.status)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonState.collect {
                setButtonState(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCancelDialog.collect {
                // True shows the bottom sheet and false shows a plain alert; both end in
                // viewModel.cancelOrder().
                if (it) cancelOrderDialog.show(parentFragmentManager, OrderCancelBottomSheet::class.simpleName)
                else requireContext().showCancelOrderAlert { viewModel.cancelOrder() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // If the host activity is not a BottomMenuManager, the emission does nothing.
            viewModel.navigateOfCart.collect {
                (requireActivity() as? BottomMenuManager)?.selectMenu(BottomTab.CART)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderInfo.collect {
                detailAdapter.updateList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openReceiveDialog.collect {
                // The pair's first value goes under VITAMINS_KEY and its second under ORDER_ID,
                // for the receive dialog to read.
                findNavController().navigate(
                    R.id.orderReceiveDialog,
                    bundleOf(VITAMINS_KEY to it.first, ORDER_ID to it.second)
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToProductCard.collect {
                navigate(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openDial.collect {
                requireContext().openDial(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToPharmacyReview.collect {
                findNavController().navigate(R.id.pharmacyReviewFragment)
            }
        }
        // launchWhenResumed suspends collection while the fragment is not resumed, so the error
        // dialog appears only on a visible screen; its callback navigates back.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showErrorDialog.collect {
                onShowErrorDialog(it, { findNavController().navigateUp() })
            }
        }
        goScopeOfView {
            viewModel.onMapClick.collect {
                findNavController().navigate(R.id.action_orderDetailFragment_to_orderMapFragment)
            }
        }
        goScopeOfView {
            viewModel.showSuccessCancelDialog.collect {
                OrderCancelSuccessDialog().show(parentFragmentManager, OrderCancelSuccessDialog::class.simpleName)
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Each button shows for two states: repeat for RepeatState and RepeatAndCancelState, cancel
     * for RepeatAndCancelState and ReceiveAndCancelState, and receive for ReceiveState and
     * ReceiveAndCancelState. For example, ReceiveAndCancelState shows cancel and receive and hides
     * repeat. Any other state hides all three buttons, and the click listeners are set again on
     * each emission.
     */
    private fun setButtonState(buttonState: OrderDetailButtonState) {
        with(binding) {
            repeatButton.setVisible(buttonState is OrderDetailButtonState.RepeatState
                    || buttonState is OrderDetailButtonState.RepeatAndCancelState)
            repeatButton.setOnClickListener { viewModel.repeatOrder() }

            cancelButton.setVisible(buttonState is OrderDetailButtonState.RepeatAndCancelState
                    || buttonState is OrderDetailButtonState.ReceiveAndCancelState)
            cancelButton.setOnClickListener { viewModel.showCancelDialog() }

            receiveButton.setVisible(buttonState is OrderDetailButtonState.ReceiveState
                    || buttonState is OrderDetailButtonState.ReceiveAndCancelState)
            receiveButton.setOnClickListener { viewModel.receiveOrder() }

        }

    }

    /**
     * A getter, so each access builds a new bottom sheet whose cancel click is wired to the view
     * model.
     */
    private val cancelOrderDialog
        get() = OrderCancelBottomSheet().apply {
            this.setCancelOrderClick {
                viewModel.cancelOrder()
            }
        }

    private fun initFragmentResultListeners(){
        // Reloads only when the receive dialog's bundle holds true under order_receive_result.
        setFragmentResultListener("order_receive_key") { _, bundle ->
            if (bundle.getBoolean("order_receive_result")) viewModel.loadData()
        }
        setFragmentResultListener(PHARMACY_REVIEW_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(PHARMACY_REVIEW_BUNDLE_KEY)) viewModel.loadData()
        }
    }
}
