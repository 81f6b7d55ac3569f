/*
 * Shows a bottom sheet where the user types a numeric code to confirm receipt of an order.
 * Arguments give the order id and a vitamins count, which go to the view model in onCreate.
 * onViewCreated then sends text edits and button clicks to the view model and collects its flows
 * to drive the view. On success the sheet posts a fragment result, closes itself and may open a
 * follow-up dialog with the amount and code carried by the success model.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.OrderReceiveDialogBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseBottomSheetFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.orders.OrderReceiveViewModel

class OrderReceiveDialog : BaseBottomSheetFragment<OrderReceiveViewModel>() {
    private val orderReceiveViewModel by viewModels<OrderReceiveViewModel>()
    override val viewModel: OrderReceiveViewModel
        get() = orderReceiveViewModel
    /**
     * If the arguments or the key are missing, this yields an empty string, so the view model
     * never gets null here.
     */
    private val orderId get() = arguments?.getString("orderId") ?: ""
    /**
     * Falls back to 0 when the arguments are absent.
     */
    private val amountVits get() = arguments?.getInt("vitamins") ?: 0
    /**
     * Assigned in onCreateView, and because it is lateinit, any access before then throws.
     */
    lateinit var binding: OrderReceiveDialogBinding

    override fun getTheme(): Int {
        return ru.renrevia.R.style.ResizeBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OrderReceiveDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the view model already holds the id and the count before
        // any click can reach onReceiveClick.
        viewModel.setOrderId(orderId)
        viewModel.setVitamins(amountVits)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number input type limits the soft keyboard to digits.
        binding.inputOrderReceiveCode.inputType = InputType.TYPE_CLASS_NUMBER
        initClickListeners()
        subscribeData()
    }

    override fun isScrollDisable(): Boolean {
        return true
    }

    private fun subscribeData() {
        goScopeOfView {
            viewModel.isShowClearButton.collect { isVisible ->
                binding.inputClear.setVisible(isVisible)
                binding.inputCodePrefix.setVisible(isVisible)
            }
        }
        // Unlike the other collectors, this one uses launchWhenResumed, so it suspends while the
        // fragment is not resumed. Because loadingState also sets confirmBtn.isEnabled, whichever
        // flow emits last decides the state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.isEnableButton.collect { isEnable ->
                binding.confirmBtn.isEnabled = isEnable
            }
        }
        goScopeOfView {
            viewModel.orderReceiveSuccess.collect { successModel ->
                setFragmentResult("order_receive_key", bundleOf("order_receive_result" to true))
                // The sheet pops itself first, so the success dialog is navigated to from the
                // screen below it rather than stacked on top of this sheet.
                findNavController().popBackStack()
                if (successModel.isShowVitsDialog) findNavController().navigate(
                    R.id.receiveSuccessDialog, bundleOf(
                        "vitamins" to successModel.vitsAmount,
                        "successKey" to successModel.successCode
                    )
                )
            }
        }
        goScopeOfView {
            viewModel.loadingState.collect { isLoading ->
                binding.confirmBtn.isEnabled = isLoading.not()
                // The label is blanked while loading so the loading icon shows in its place.
                binding.confirmBtn.text = if (isLoading) "" else getText(ru.renrevia.R.string.order_receive)
                binding.loadingIcon.setVisible(isLoading)
            }
        }
        goScopeOfView {
            viewModel.clearText.collect {
                // Setting the text fires afterTextChanged, so the view model also receives the
                // empty code through setCode.
                binding.inputOrderReceiveCode.setText("", TextView.BufferType.EDITABLE)
            }
        }
        goScopeOfView {
            viewModel.showCodeError.collect {
                binding.errorText.text = it
            }
        }
    }

    private fun initClickListeners() {
        binding.closeBtn.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.inputOrderReceiveCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change, including programmatic ones, sends the full current text to the
                // view model.
                viewModel.setCode(s.toString())
            }
        })
        binding.inputClear.setOnClickListener {
            viewModel.clearText()
        }
        binding.confirmBtn.setOnClickListener {
            viewModel.onReceiveClick()
        }
        // Calls the same view-model handler as confirmBtn and passes no extra argument.
        binding.confirmWithoutCodeBtn.setOnClickListener {
            viewModel.onReceiveClick()
        }
    }
}
