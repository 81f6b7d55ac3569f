/*
 * Shows a bottom sheet with the number of vitamins received and the user's current vitamin
 * balance. The title is built once from the fragment arguments, using one of two plural templates.
 * The description follows the view model's vitBalance stream. The view model is initialised in
 * onCreate, before the view starts collecting, and the close button pops the navigation back
 * stack.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.OrderReceiveSuccessDialogBinding
import ru.renrevia.presentation.viewmodels.orders.ReceiveSuccessViewModel
import ru.renrevia.utils.quantityFromRes

class ReceiveSuccessDialog : BottomSheetDialogFragment() {

    companion object {
        const val SUCCESS_KEY: String = "successKey"
    }

    private val viewModel: ReceiveSuccessViewModel by viewModels()

    private lateinit var binding: OrderReceiveSuccessDialogBinding

    /**
     * Missing arguments or a missing key both give false, which selects the "in 7 days" title
     * template.
     */
    private val successKey get() = arguments?.getBoolean(SUCCESS_KEY, false) ?: false
    /**
     * Read under the literal key "vitamins" and defaults to 0 when there are no arguments.
     */
    private val amountVits get() = arguments?.getInt("vitamins") ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderReceiveSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { findNavController().popBackStack() }
        binding.title.text = getTitle(amountVits, successKey)

        // Collecting in the view lifecycle scope stops the updates when the view is destroyed, so
        // the binding is not written after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.vitBalance.collect { count ->
                binding.description.text = requireContext().quantityFromRes(
                    R.plurals.vitamins_amount_on_account,
                    count, count)

            }
        }
    }

    /**
     * The count is both the plural quantity and the format argument. For example, count 5 with
     * successKey true formats the received template in its plural form for 5.
     */
    private fun getTitle(count: Int, successKey: Boolean) = requireContext().quantityFromRes(
        if (successKey) {
            R.plurals.vitamins_amount_received_template
        } else {
            R.plurals.vitamins_amount_received_in_7_days_template
        }, count, count
    )

}
