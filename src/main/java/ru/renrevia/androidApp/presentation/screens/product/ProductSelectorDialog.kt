/*
 * Shows a bottom sheet listing product variants from ProductSelectorViewModel's state, with a
 * title built from that state. Before the view is inflated, the dialog is passed to
 * DialogDraggableDelegate. Once the view exists, the list and both close controls are wired up,
 * and each emitted state replaces the adapter's items and the title.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductSelectorDialogBinding
import ru.renrevia.androidApp.presentation.adapters.product.ProductVariantAdapter
import ru.renrevia.presentation.viewmodels.product.ProductSelectorViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class ProductSelectorDialog : BottomSheetDialogFragment(R.layout.product_selector_dialog),
    IDialogDraggableDelegate {

    private val draggableDelegate = DialogDraggableDelegate()

    private val binding by viewBinding(ProductSelectorDialogBinding::bind)

    private val viewModel by viewModels<ProductSelectorViewModel>()

    private val variantAdapter by lazy {
        ProductVariantAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the dialog is given here, so the interface's default arguments fill in the rest;
        // the override below then forwards them with state 3.
        setDraggable(dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no item animator, the full refresh in the collector redraws rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = variantAdapter
        binding.button.setOnClickListener { dismiss() }
        binding.closeIcon.setOnClickListener { dismiss() }
        // Collection runs only while the view lifecycle is at least started, and its scope ends
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A StateFlow delivers its current value first, then later distinct values.
            viewModel.state.asStateFlow().collect {
                variantAdapter.items = it.variants
                // The adapter gets no diff, so every row is rebound on each emission.
                variantAdapter.notifyDataSetChanged()
                // The state's title is inserted as the format argument of the string resource.
                binding.title.text = requireContext().getString(R.string.product_selector_title, it.title)
            }
        }
    }

    // The requested state is ignored; state 3 is always passed on.
    override fun setDraggable(
        dialog: Dialog?,
        state: Int,
        skipCollapse: Boolean,
        singleState: Boolean,
        draggable: Boolean,
        cancelable: Boolean
    ) {
        draggableDelegate.setDraggable(dialog, 3, skipCollapse, singleState, draggable, cancelable)
    }
}
