/*
 * Renders the order confirmation screen as one RecyclerView list driven by ConfirmOrderViewModel.
 * The fragment sends events (load, analytics, pause, back click) and renders the view states and
 * one-off actions the view model emits. Loading is requested on every resume and again whenever a
 * "selectedAutoDestRequestKey" fragment result arrives. Actions open vits bottom sheets or
 * dialogs, show an error dialog that reloads, or refresh the app widgets.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ConfirmOrderFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.cart.ConfirmOrderAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.requestAllWidgetsUpdate
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderAction
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderEvent
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderViewState
import ru.renrevia.presentation.viewmodels.cart.ConfirmOrderViewModel

class ConfirmOrderFragment :
    BaseFragment<ConfirmOrderViewModel>(R.layout.confirm_order_fragment) {

    override val viewModel: ConfirmOrderViewModel by viewModels()

    private val binding: ConfirmOrderFragmentBinding by viewBinding(
        ConfirmOrderFragmentBinding::bind
    )

    private val confirmOrderAdapter: ConfirmOrderAdapter by lazy {
        ConfirmOrderAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so it is set up once per
        // fragment instance rather than per view; the result's key and bundle are ignored and only
        // trigger a reload.
        setFragmentResultListener("selectedAutoDestRequestKey") { _, _ ->
            viewModel.obtainEvent(ConfirmOrderEvent.LoadInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmOrderRc.adapter = confirmOrderAdapter
        // Item animations are off, so list changes from updateList appear without change
        // animations.
        binding.confirmOrderRc.itemAnimator = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen refreshes the data.
        viewModel.obtainEvent(ConfirmOrderEvent.LoadInfo)
        viewModel.obtainEvent(ConfirmOrderEvent.SendShowScreenAnalytics)
    }

    override fun onPause() {
        super.onPause()
        viewModel.obtainEvent(ConfirmOrderEvent.OnPause)
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Both collectors are bound to the view lifecycle and suspend while it is below RESUMED,
        // so states and actions are only rendered while the screen is resumed, and collection ends
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewStates.collect { viewState -> updateViewState(viewState) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewActions.collect { viewAction -> processActions(viewAction) }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.backBtn.setOnClickListener {
            viewModel.obtainEvent(ConfirmOrderEvent.OnBackClick)
        }
    }

    private fun processActions(actions: ConfirmOrderAction) =
        when (actions) {
            is ConfirmOrderAction.ShowVitsInfo -> showVitsInfoBottomSheet(actions)
            is ConfirmOrderAction.SelectVitsDiscount -> showSelectVitsDialog(actions)
            is ConfirmOrderAction.ShowErrorDialog -> showErrorDialog(actions.errorText)
            // Matched by equality rather than type, as UpdateWidget is a single object.
            ConfirmOrderAction.UpdateWidget -> updateWidget()
        }

    private fun showErrorDialog(text: String) {
        // The dialog's callback retries by sending LoadInfo again.
        onShowErrorDialog(text) {
            viewModel.obtainEvent(ConfirmOrderEvent.LoadInfo)
        }
    }

    private fun updateWidget() {
        requireContext().requestAllWidgetsUpdate()
    }

    private fun updateViewState(viewState: ConfirmOrderViewState) {
        updateViewTypes(viewState)
    }

    private fun updateViewTypes(viewState: ConfirmOrderViewState) {
        // The scroll runs after updateList finishes, and only when scrollToTop is true; a missing
        // layout manager skips it.
        confirmOrderAdapter.updateList(viewState.viewTypes) {
            if (viewModel.scrollToTop) binding.confirmOrderRc.layoutManager?.scrollToPosition(0)
        }
    }

    private fun showVitsInfoBottomSheet(action: ConfirmOrderAction.ShowVitsInfo) {
        VitsInfoBottomSheet().apply {
            // The model is assigned before show, and the tag names the sheet in the parent
            // fragment manager.
            dialogModel = action.model
            show(parentFragmentManager, "VitsInfoBottomSheet")
        }
    }

    private fun showSelectVitsDialog(event: ConfirmOrderAction.SelectVitsDiscount) {
        SelectVitaminsDialog().apply {
            dialogModel = event.model
            show(parentFragmentManager, "SelectVitaminsDialog")
        }
    }
}
